// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class TheaterImage {

	private final BufferedImage image;
	private final Graphics2D graphics;

	public TheaterImage(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		graphics = image.createGraphics();
	}

	public void setColor(Color color) {
		graphics.setColor(color);
	}

	public void setFont(Font font) {
		graphics.setFont(font);
	}

	public void drawString(String text, int x, int y) {
		graphics.drawString(text, x, y);
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

}
