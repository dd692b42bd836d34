package mirono.easibookbustickets.ferry;

import java.util.List;

import z.ArrayToListHelper;

public abstract class SingletonListA {

	/**
	 * Wraps the argument in a one-element array before passing it to ArrayToListHelper.asList.
	 */
	public static List toList(Object iteratorFactory) {
		return ArrayToListHelper.asList(new Object[] {iteratorFactory});
	}
}
