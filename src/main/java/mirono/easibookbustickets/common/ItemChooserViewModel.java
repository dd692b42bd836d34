/*
 * Copies the given DOItemsChoose entries, in order, into the observable list that
 * ItemChooserAdapter reads. The copy is shallow, so the entries themselves are shared with the
 * caller, and destroy releases nothing.
 */
package mirono.easibookbustickets.common;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOItemsChoose;

import java.util.List;

public class ItemChooserViewModel implements ViewModel {
    public ObservableArrayList items = new ObservableArrayList();

    public ItemChooserViewModel(Context context, List<DOItemsChoose> xItemChoose) {
        for (DOItemsChoose item : xItemChoose) {
            items.add(item);
        }
    }

    @Override
    public void destroy() {

    }
}
