/*
 * Presents one of four voucher detail views in a bottom sheet that opens fully expanded. The views
 * are redemption guidelines from a bundled HTML asset, terms and conditions rendered as an HTML
 * list, a list of participating transporters, or important notes with an optional next-step
 * button. newInstance stores the voucher and the display type, and the four-argument form also
 * stores the next-step flag and callback; onCreateView picks the view from the display type. The
 * web view's scroll position is tracked so that onStart's sheet callback can stop a drag from
 * collapsing the sheet while the web content is scrolled down.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.common.MyWebClient;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.databinding.VouchersBottomSheetFragmentBinding;
import mirono.easibookbustickets.revamp.adapters.ImportantInfoAdapter;

import java.util.concurrent.Callable;

public class VouchersBottomSheetFragment extends BaseBottomSheetFragment<VouchersBottomSheetFragmentBinding> {


    /**
     * Values for displayType. Any value other than TNC, REDEMPTION and PARTICIPATING_TRANSPORTERS
     * is treated as IMPORTANT_INFO, so 2 and, for example, 7 render the same view.
     */
    public static final int TNC = 0;
    public static final int REDEMPTION = 1;
    public static final int IMPORTANT_INFO = 2;
    public static final int PARTICIPATING_TRANSPORTERS = 3;
    private DOCompanyVoucherParent doCompanyVoucherParent;
    private int displayType;
    private boolean isGotoNextStep;
    /**
     * Runs after the sheet is dismissed when the next button is tapped; only the four-argument
     * newInstance sets it.
     */
    public Callable<Void> callBack;
    /**
     * Latest vertical scroll offset of the web view; 0 means its content is at the top.
     */
    private int mCurrentWebViewScrollY;


    public VouchersBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.vouchers_bottom_sheet_fragment;
    }

    public static VouchersBottomSheetFragment newInstance(DOCompanyVoucherParent doCompanyVoucherParent, int displayType, boolean isGotoNextStep, Callable<Void> callBack){
        VouchersBottomSheetFragment fragment = new VouchersBottomSheetFragment();
        fragment.doCompanyVoucherParent = doCompanyVoucherParent;
        fragment.displayType = displayType;
        fragment.isGotoNextStep = isGotoNextStep;
        fragment.callBack = callBack;
        return fragment;
    }

    @Override
    public void onCreateView() {
        binding.vouchersWebView.setWebViewClient(new MyWebClient());
        binding.vouchersWebView.setOnScrollChangeListener(new AdvancedWebView.OnWebScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                mCurrentWebViewScrollY = t;
            }
        });

        // Redemption guidelines come from a bundled asset and need no voucher; the other types
        // return without a title or content when the voucher is null.
        if(displayType == REDEMPTION) {
            setTitle(getString(R.string.redemption_guidelines));
            showRedemptionGuidelines();
        }
        else if (displayType == PARTICIPATING_TRANSPORTERS) {
            if (doCompanyVoucherParent == null) return;
            setTitle(getString(R.string.participating_transporters));
            showParticipatingTransporter();
        } else {
            if (doCompanyVoucherParent == null) return;
            if(displayType == TNC) {
                setTitle(getString(R.string.term_and_conditions));
                showTNC();
            }else{
                setTitle(getString(R.string.important_info));
                showImportantInfo();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded each time the fragment starts.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Keep the sheet expanded while the web content is scrolled down
                if (newState == BottomSheetBehavior.STATE_DRAGGING && mCurrentWebViewScrollY > 0) {
                    // A drag that begins with the web content at offset 0 may move the sheet,
                    // while one that begins further down is cancelled by this snap back.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Dragging the sheet all the way to the hidden state also dismisses the
                    // fragment.
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Needs a non-null voucher. The destination note is parsed as HTML in legacy mode, and the
     * company list uses the same adapter as the transporter view.
     */
    protected void showImportantInfo() {
        binding.importantInfoView.setVisibility(View.VISIBLE);
        binding.tvImportantNote.setText(doCompanyVoucherParent.getNotes());
        binding.tvVoucherDestinationNote.setText(Html.fromHtml(doCompanyVoucherParent.getAvailableDestination(),Html.FROM_HTML_MODE_LEGACY));

        ImportantInfoAdapter adapter = new ImportantInfoAdapter();
        binding.rvImportantInfo.setAdapter(adapter);
        binding.rvImportantInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setData(doCompanyVoucherParent.getBoCompanies());

        if(isGotoNextStep){
            binding.goToNextView.setVisibility(View.VISIBLE);
            // Dismisses first and then runs the callback; a checked exception from the callback is
            // rethrown as an unchecked RuntimeException.
            binding.btnNext.setOnClickListener((view)->{
                dismiss();
                if(callBack != null){
                    try {
                        callBack.call();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    public void showParticipatingTransporter() {
        binding.rvParticipatingTransporter.setVisibility(View.VISIBLE);
        ImportantInfoAdapter adapter = new ImportantInfoAdapter();
        binding.rvParticipatingTransporter.setAdapter(adapter);
        binding.rvParticipatingTransporter.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setData(doCompanyVoucherParent.getBoCompanies());
    }

    public void showRedemptionGuidelines() {
        binding.vouchersWebView.loadUrl ("file:///android_asset/htmls/RedemptionGuidelines.html");
    }

    public void showTNC() {
        // An empty terms array leaves the web view blank.
        if (doCompanyVoucherParent.getTermsNConditions().length == 0) return;
        String vouchersHead = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\"></head><body>"
                + "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">"
                + "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">"
                + "<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">"
                + "<div style=\"padding: 0px 16px;\">";
        String vouchersListHtml = "<ol class=\"bullet-list\">\n";
        // Each term is trimmed and wrapped in its own list item without escaping, so any markup
        // inside a term is rendered. For example, terms " A " and "B" become two list items
        // holding A and B.
        for (String s : doCompanyVoucherParent.getTermsNConditions())
        {
            vouchersListHtml += "<li>" + s.trim() + "</li>\n";
        }
        vouchersListHtml+="</ol>";
        String vouchersFoot = "</div></body></html>";

        String vouchersFullHtml = vouchersHead + vouchersListHtml + vouchersFoot;
        // The asset base URL lets the relative stylesheet links resolve against the app's bundled
        // assets.
        binding.vouchersWebView.loadDataWithBaseURL("file:///android_asset/.", vouchersFullHtml, "text/html", "UTF-8", null);
    }


    /**
     * Leaves isGotoNextStep false and callBack null, so the important info view shows no next
     * button.
     */
    public static VouchersBottomSheetFragment newInstance(DOCompanyVoucherParent doCompanyVoucherParent, int displayType) {
        VouchersBottomSheetFragment fragment = new VouchersBottomSheetFragment();
        fragment.doCompanyVoucherParent = doCompanyVoucherParent;
        fragment.displayType = displayType;
        return fragment;
    }
}
