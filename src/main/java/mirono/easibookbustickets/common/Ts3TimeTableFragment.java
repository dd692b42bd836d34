/*
 * Shows a trip's timetable images, given as URLs in the arguments, stacked full width in a
 * WebView. The images are loaded from generated HTML, not from a page URL. refreshUI sets the
 * screen title from a string resource through the host TemplateActivity.
 */
package mirono.easibookbustickets.common;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.databinding.FragmentTs3TimetableBinding;

/**
 * The timetable of a bus trip: the trip's timetable images (their URLs), one under the other.
 */
public class Ts3TimeTableFragment extends BaseFragment {
    /**
     * Arguments key holding the URL array set by newInstance.
     */
    private static final String ARG_URLS = "urls";

    private FragmentTs3TimetableBinding binding;

    public static Ts3TimeTableFragment newInstance(String[] urls) {
        Ts3TimeTableFragment fragment = new Ts3TimeTableFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(ARG_URLS, urls);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTs3TimetableBinding.inflate(inflater, container, false);
        binding.setView(this);

        // Missing arguments or a missing array still load a blank page, with no images.
        String[] urls = getArguments() != null ? getArguments().getStringArray(ARG_URLS) : null;
        StringBuilder html = new StringBuilder("<html><body style=\"margin:0\">");
        if (urls != null) {
            for (String url : urls) {
                // Null or empty entries are skipped, so they add neither an image nor a break.
                if (url == null || url.isEmpty()) continue;
                // escapeHtml keeps a quote or angle bracket in a URL from ending the src
                // attribute. The width of 100% scales each image to the view's width.
                html.append("<img style=\"width:100%\" src=\"").append(Html.escapeHtml(url)).append("\"/><br/>");
            }
        }
        html.append("</body></html>");
        binding.wvContent.getSettings().setLoadWithOverviewMode(true);
        // With a null base URL the images must come from absolute URLs.
        binding.wvContent.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        // The cast requires the host activity to be a TemplateActivity.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.time_table));
    }
}
