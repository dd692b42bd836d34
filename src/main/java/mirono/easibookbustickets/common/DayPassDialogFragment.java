package mirono.easibookbustickets.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.databinding.DialogDaypassInfoBinding;

/**
 * Shows a day pass's trip details (HTML from the server) in a web view, with the app's styles.
 * Ok closes it.
 */
public class DayPassDialogFragment extends DialogFragment {

    public static DayPassDialogFragment newInstance(String tripDetailsHtml) {
        DayPassDialogFragment fragment = new DayPassDialogFragment();
        Bundle args = new Bundle();
        args.putString("html", tripDetailsHtml);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogDaypassInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_daypass_info, container, false);
        String content = getArguments() == null ? null : getArguments().getString("html");
        String html = "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\"></head><body>"
                + "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">"
                + "<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">"
                + "<div style=\"padding: 0px 10px;\">" + (content == null ? "" : content) + "</div></body></html>";
        binding.dialogDaypassWebview.setWebViewClient(new MyWebClient());
        binding.dialogDaypassWebview.loadDataWithBaseURL("file:///android_asset/.", html, "text/html", "UTF-8", null);
        binding.dialogOk.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
