/*
 * Shows a product's FAQ page, a bundled HTML asset, in a WebView with JavaScript turned on. The
 * product comes in through the arguments set by newInstance and is read back in onCreate, together
 * with the language from the in-memory settings. onCreateView then maps the product to a page
 * suffix and calls loadHtmlView. loadHtmlView loads the page from the language folder when that
 * asset exists and from the English folder otherwise. goToFaqsAbout lets the user pick another
 * product in a dialog, which updates faqsAbout and reloads the view through the same loadHtmlView
 * path.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ObservableField;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFaqsBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FaqsFragment extends BaseFragment<FragmentFaqsBinding> {
    EbEnum.PRODUCT_REVAMP product;
    /**
     * Holds the label of the product chosen in goToFaqsAbout; it is set again each time the
     * dialog's OK button is pressed.
     */
    public ObservableField faqsAbout = new ObservableField();
    public String language;
    /**
     * Script text for the WebView. It walks every panel and hides each one whose heading and body
     * text both lack the keyword. For the rest it shows the panel and highlights its heading. The
     * page text is lowercased before the check, but the keyword is compared exactly as written.
     */
    String filterJs = "javascript:(function(){" +
            "            let keyword = 'abcdef';" +
            "            let panels = document.querySelectorAll('.panel.panel-default'); " +
            "            panels.forEach(panel => {\n" +
            "                let question = panel.querySelector('.panel-heading a')?.textContent.toLowerCase() || '';" +
            "                let answer = panel.querySelector('.panel-body')?.textContent.toLowerCase() || '';" +
            " " +
            "                if (question.includes(keyword) || answer.includes(keyword)) {" +
            "                    panel.style.display = 'block';" +
            "                    panel.querySelector('.panel-heading a').style.backgroundColor = 'yellow';" +
            "                } else {" +
            "                    panel.style.display = 'none';" +
            "                }" +
            "            });" +
            "        })();";

    /**
     * Stores the product in the argument bundle so it is restored with the fragment after
     * recreation; onCreate casts it back.
     */
    public static FaqsFragment newInstance(EbEnum.PRODUCT_REVAMP product) {
        Bundle args = new Bundle();
        args.putSerializable("product", product);
        FaqsFragment fragment = new FaqsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = (EbEnum.PRODUCT_REVAMP) getArguments().getSerializable("product");
        // Read only once, here, so a later language change takes effect only in a new instance.
        language = InMem.doSettings.getLanguage();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_faqs;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreateView() {
        binding.setView(this);
        binding.edtCategory.setHint(getString(R.string.category));
        binding.wvFaqs.getSettings().setJavaScriptEnabled(true);
        if (product != null) {
            setTitle(getString(product.getName()) + getString(R.string.tickest_label));
            String faqsHash = "";
            // Each product ID selects a page suffix: for example BUS gives "bus", which later
            // becomes the asset FAQs_bus.html.
            if (product.getID() == EbEnum.PRODUCT_REVAMP.BUS.getID()) {
                faqsHash = "bus";
            }
            if (product.getID() == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
                faqsHash = "ferry";
            }
            if (product.getID() == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
                faqsHash = "car";
            }
            if (product.getID() == EbEnum.PRODUCT_REVAMP.TRAIN.getID()) {
                faqsHash = "train";
            }

            loadHtmlView(faqsHash);
        }


        binding.wvFaqs.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }


    /**
     * Builds the English URL first as the fallback, then tries to open the same file under
     * htmls/<language>/. If that open succeeds, the localized URL replaces the English one; if it
     * throws IOException, the English URL is loaded instead. For example, hash "train" loads
     * htmls/<language>/FAQs_train.html when that file is present, else htmls/en/FAQs_train.html. A
     * null language makes the folder name "null", so the probe fails and English is used.
     */
    public void loadHtmlView(String faqsHash){
        String url = "file:///android_asset/htmls/en/FAQs_"+faqsHash+".html";
        binding.wvFaqs.getSettings().setJavaScriptEnabled(true);
        InputStream istr = null;
        try {
            AssetManager asset = getResources().getAssets();
            // Probe the localized page; fall back to English if it is missing
            istr = asset.open("htmls/"+this.language+"/FAQs_"+faqsHash+".html");
            url = "file:///android_asset/htmls/"+this.language+"/FAQs_"+faqsHash+".html";
            binding.wvFaqs.loadUrl(url);
        } catch (IOException e) {
            binding.wvFaqs.loadUrl(url);
        } finally {
            // The stream is opened only to test that the asset exists, so it is closed here on
            // both the localized and the English path.
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("TAG", "The language is: " + this.language);
        Log.i("TAG", "File Loaded Into View: " + url);
    }

    public void goToFaqsAbout() {
        // Each entry pairs a display label with the page suffix that loadHtmlView expects.
        ArrayList<DOItemValueSet> listID = new ArrayList<>();
        listID.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_BusTicket), "bus", null));
        listID.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_TrainTicket), "train", null));
        listID.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_FerryTicket), "ferry", null));
        listID.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_CarRental), "car", null));

        final AlertDialog.Builder radioDialog = EBDialog.singleChoiceDialog(getActivity(), listID, EBApp.EBResources.getString(R.string.SelectProduct), "");
        radioDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), (dialog, which) -> {
            AbsListView l = ((AlertDialog) dialog).getListView();
            // The checked position is used as an index into listID, giving both the label for
            // faqsAbout and the suffix used to reload the page.
            faqsAbout.set(listID.get(l.getCheckedItemPosition()).getText());
            loadHtmlView(listID.get(l.getCheckedItemPosition()).getValue());
        });

        final Dialog dialog = radioDialog.create();
        // Runs once the dialog is shown, so the list rows exist as child views; only the rows laid
        // out at that moment are changed.
        dialog.setOnShowListener(dialog1 -> {
            ViewGroup l = ((AlertDialog) dialog1).getListView();

            // Move each item's check mark from the left to the right side
            for (int i = 0; i < l.getChildCount(); i++) {
                // The cast requires each row to be an AppCompatCheckedTextView. Index 0 of its
                // compound drawables is the left one, which is then moved to the right slot.
                TextView checkedTextView = (AppCompatCheckedTextView) l.getChildAt(i);
                Drawable checkedIcon = checkedTextView.getCompoundDrawables()[0];

                checkedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, checkedIcon, null);
            }
        });

        dialog.show();
    }
}
