package mirono.easibookbustickets.ferry;

import java.util.List;

import java.util.Arrays;

public abstract class SingletonListA {

	/**
	 * Wraps the argument in a one-element array before passing it to Arrays.asList.
	 */
	public static List toList(Object item) {
		return Arrays.asList(new Object[] {item});
	}
}
