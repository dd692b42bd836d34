/*
 * Shows the transport menu and opens the matching web page when a row is tapped. onCreateView
 * fills a vertical RecyclerView with a fixed list of three headers, each followed by two rows, and
 * registers this fragment as the click listener. onItemClick maps the row text to a path with
 * getDomain and swaps in a web view fragment for that address. It pushes the change on the back
 * stack, so the hosting activity's back handling returns to this menu.
 */
package mirono.easibookbustickets.operatorsAndTerminals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

import java.util.Arrays;
import java.util.List;

public class OperatorsAndTerminalsFragment extends Fragment implements OperatorsAndTerminalsAdapter.OnItemClickListener {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operators_and_terminals, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Headers end with ':' so the adapter renders them as section titles; the row texts must
        // match the getDomain cases exactly.
        List<String> items = Arrays.asList(
                "Bus:",
                "Bus Terminals",
                "Bus Operators",
                "Ferry:",
                "Ferry Terminals",
                "Ferry Operators",
                "Train:",
                "Train Stations",
                "Train Operators"
        );
        OperatorsAndTerminalsAdapter adapter = new OperatorsAndTerminalsAdapter(items, this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onItemClick(String item) {

        // Header texts are ignored, so only rows open a page.
        if(item.endsWith(":")){
            return;
        }

        // Example: "Train Stations" maps to "train/station", and the page opened is the base
        // address followed by that path.
        OperatorAndTerminalsWebViewFragment fragment = OperatorAndTerminalsWebViewFragment.newInstance("https://www.busportal.example/" + getDomain(item));
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // replace removes this menu from the frame; addToBackStack lets the activity pop back to
        // it.
        transaction.replace(R.id.activity_template_frame, fragment).addToBackStack(null).commit();
    }

    private String getDomain(String value) {
        switch (value) {
            case "Bus Operators":
                return "bus/operator";
            case "Bus Terminals":
                return "bus/terminal";
            case "Ferry Operators":
                return "ferry/operator";
            case "Ferry Terminals":
                return "ferry/terminal";
            case "Train Operators":
                return "train/operator";
            case "Train Stations":
                return "train/station";
            // Any text not listed maps to the empty string, so the base address alone is opened.
            default:
                return "";
        }
    }

}
