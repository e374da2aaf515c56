// Stand-in start for the stage environment: it does the host's part on typed commands, with no window.
package theater;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates the stage class named by the first argument, then reads one command a line from standard
 * input: a handler's name (drop, click, action), "ziehen" (drag), or a command of the solist.
 * Stage cells are column first and count from 0.
 */
public class Simulator {

	public static void main(String[] args) throws Exception {
		Stage stage = (Stage) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			try {
				int[] numbers = new int[words.length - 1];
				for (int i = 0; i < numbers.length; i++) {
					numbers[i] = Integer.parseInt(words[i + 1]);
				}
				perform(stage, words[0], numbers);
			} catch (InvocationTargetException e) {
				System.out.println(e.getCause().getMessage());
			} catch (Exception e) {
				System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage());
			}
		}
		// A dialog leaves the window system's threads running.
		System.exit(0);
	}

	private static void perform(Stage stage, String name, int[] n) throws ReflectiveOperationException {
		Actor solist = stage.getSolist();
		Object handler = handler(name);
		if (handler instanceof NewPropHandler) {
			stage.add(((NewPropHandler) handler).newProp(), n[0], n[1]);
		} else if (handler instanceof ClickHandler) {
			((ClickHandler) handler).handleClick(stage, solist, n[0], n[1], stage.getComponentsAt(n[0], n[1]));
		} else if (handler instanceof ActionHandler) {
			((ActionHandler) handler).handleAction(stage, solist);
		} else if (name.equals("ziehen")) {
			for (Component component : stage.getComponentsAt(n[0], n[1], Prop.class)) {
				component.setLocation(n[2], n[3]);
			}
		} else {
			Method method = command(solist, name, n.length);
			if (method == null) {
				System.out.println("unknown command: " + name + " with " + n.length + " numbers");
				return;
			}
			Object[] values = new Object[n.length];
			for (int i = 0; i < n.length; i++) {
				values[i] = n[i];
			}
			Object result = method.invoke(solist, values);
			if (method.getReturnType() != void.class) {
				System.out.println(result);
			}
		}
	}

	/** A new instance of the handler class of that name, or null where there is none. */
	private static Object handler(String name) throws ReflectiveOperationException {
		Class<?> c;
		try {
			c = Class.forName(name);
		} catch (ClassNotFoundException e) {
			return null;
		}
		if (NewPropHandler.class.isAssignableFrom(c) || ClickHandler.class.isAssignableFrom(c)
				|| ActionHandler.class.isAssignableFrom(c)) {
			return c.getDeclaredConstructor().newInstance();
		}
		return null;
	}

	/** The solist's public method of that name with that many int parameters, or null. */
	private static Method command(Actor solist, String name, int count) {
		for (Method method : solist.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == count) {
				boolean allInt = true;
				for (Class<?> type : method.getParameterTypes()) {
					allInt &= type == int.class;
				}
				if (allInt) {
					return method;
				}
			}
		}
		return null;
	}

}
