package mirono.easibookbustickets.iclass;

import com.hannesdorfmann.mosby3.mvp.b_2;

/**
 * Adds no members of its own; all behaviour comes from b_2.
 */
public class DummyPresenter extends b_2 {
}
