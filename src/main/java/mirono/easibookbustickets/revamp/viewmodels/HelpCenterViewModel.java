package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOItemValueSet;

import ff.b_2;

import gf.e_2;
import gf.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jf.c_2;
import jf.d_2;

import wf.a_2;

public class HelpCenterViewModel extends BaseViewModel {

    public a_2 subject = a_2.y();
    public SingleLiveEvent<List<DOItemValueSet>> searchFaqsEvent = new SingleLiveEvent<>();

    /**
     * Keywords pushed into subject are searched against the bundled English FAQ pages, and each
     * result list is posted to searchFaqsEvent.
     */
    public void searchFaqs(final Context context) {
        subject.c(500L, TimeUnit.MILLISECONDS)
                .e()
                .t(new d_2() {
                    @Override
                    public Object apply(Object o) throws Throwable {
                        return apply((String) o);
                    }

                    public f_2 apply(final String keyword) throws Exception {
                        return e_2.h(() -> {

                            List<DOItemValueSet> dataList = new ArrayList<>();
                            // An empty keyword yields an empty list, so clearing the search clears
                            // the results.
                            if (keyword.isEmpty()) {
                                return dataList;
                            }

                            // An IOException stops reading the remaining files, but matches found
                            // so far are still returned.
                            try {
                                // Get all files in the folder
                                String[] files = context.getAssets().list("htmls/en");

                                if (files == null) {
                                    return dataList;
                                }

                                // Iterate through files
                                for (String file : files) {
                                    // Only asset files whose name contains "FAQs" are read, and
                                    // this match is case-sensitive.
                                    if (file.contains("FAQs")) {

                                        // Open the HTML file from assets
                                        InputStream inputStream = context.getAssets().open("htmls/en/" + file);

                                        // Parse the file and select the panels
                                        tj.c_2 panelElements = oj.c_2.b(inputStream, "UTF-8", "").w0("div.panel.panel-default");

                                        // Iterate through panels
                                        for (int i = 0; i < panelElements.size(); i++) {
                                            rj.h_2 panel = (rj.h_2) panelElements.get(i);

                                            // Extract heading
                                            rj.h_2 headingElement = panel.x0(".panel-heading a");
                                            // A panel without a heading link gets "No Heading",
                                            // which can itself match a keyword such as "head".
                                            String heading = (headingElement != null) ? headingElement.B0() : "No Heading";

                                            // Extract body
                                            rj.h_2 body = panel.x0(".panel-body");
                                            if (body != null) {
                                                body.B0();
                                            }

                                            // Only the heading is matched, as a case-insensitive
                                            // substring; body text is not searched.
                                            if (heading.toLowerCase().contains(keyword.toLowerCase())) {
                                                dataList.add(new DOItemValueSet(heading, body.k0()));
                                            }
                                        }

                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return dataList;
                        });
                    }
                })
                .s(vf.a_2.b())
                .k(b_2.c())
                .o(new c_2() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        accept((List) o);
                    }

                    public void accept(List<DOItemValueSet> dataList) throws Throwable {
                        searchFaqsEvent.setValue(dataList);
                    }
                });
    }
}
