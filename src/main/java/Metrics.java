/*
 * Measures text width and line height in a given font through the font metrics of one shared,
 * never-shown Swing panel.
 */
import java.awt.Font;

import javax.swing.JPanel;

class Metrics {

  static JPanel p = new JPanel();

  static int stringWidth(String txt, Font font) {
    return p.getFontMetrics(font).stringWidth(txt);
  }

  static int getHeight(Font font) {
    return p.getFontMetrics(font).getHeight();
  }

}
