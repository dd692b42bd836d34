/*
 * Response wrapper that keeps its DOLocationPack list in a field named Result, with a getter and a
 * setter, on top of DoDummyParent.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOLocationPack;

import java.util.ArrayList;

public class DOLocationPacks extends DoDummyParent {

	private ArrayList<DOLocationPack> Result;

	public ArrayList<DOLocationPack> getResult() {
		return Result;
	}

	public void setResult(ArrayList<DOLocationPack> result) {
		Result = result;
	}
}
