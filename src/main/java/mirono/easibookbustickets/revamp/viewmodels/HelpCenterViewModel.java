/*
 * Searches the bundled English FAQ HTML pages for headings that contain a typed keyword. Callers
 * push keywords into subject, and searchFaqs builds the pipeline: it waits for 500 ms of quiet,
 * skips a repeated keyword, and then scans each asset under htmls/en whose name contains "FAQs".
 * Matching panels become heading and body-HTML pairs, delivered through searchFaqsEvent on the
 * main thread. searchFaqs must be called before keywords are sent, because a PublishSubject does
 * not replay earlier items.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOItemValueSet;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HelpCenterViewModel extends BaseViewModel {

    /**
     * Items pushed here must be Strings, because the switchMap function casts each one.
     */
    public PublishSubject subject = PublishSubject.create();
    public SingleLiveEvent<List<DOItemValueSet>> searchFaqsEvent = new SingleLiveEvent<>();

    public void searchFaqs(final Context context) {
        // Typing "ba" and then "bag" within 500 ms emits only "bag". distinctUntilChanged then
        // drops a keyword equal to the one just before it.
        subject.debounce(500L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(new Function() {
                    @Override
                    public Object apply(Object o) throws Throwable {
                        return apply((String) o);
                    }

                    public ObservableSource apply(final String keyword) throws Exception {
                        return Observable.fromCallable(() -> {

                            List<DOItemValueSet> dataList = new ArrayList<>();
                            // An empty keyword returns an empty list at once, which clears the
                            // shown results without reading any files.
                            if (keyword.isEmpty()) {
                                return dataList;
                            }

                            try {
                                // Get all files in the folder
                                String[] files = context.getAssets().list("htmls/en");

                                if (files == null) {
                                    return dataList;
                                }

                                // Iterate through files
                                for (String file : files) {
                                    if (file.contains("FAQs")) {

                                        // Open the HTML file from assets
                                        InputStream inputStream = context.getAssets().open("htmls/en/" + file);

                                        // Parse the file and select the panels
                                        Elements panelElements = Jsoup.parse(inputStream, "UTF-8", "").select("div.panel.panel-default");

                                        // Iterate through panels
                                        for (int i = 0; i < panelElements.size(); i++) {
                                            Element panel = panelElements.get(i);

                                            // Extract heading
                                            Element headingElement = panel.selectFirst(".panel-heading a");
                                            // Panels without a heading link are named "No
                                            // Heading", and they match only if the keyword is part
                                            // of that text.
                                            String heading = (headingElement != null) ? headingElement.text() : "No Heading";

                                            // Extract body
                                            Element body = panel.selectFirst(".panel-body");
                                            if (body != null) {
                                                body.text();
                                            }

                                            if (heading.toLowerCase().contains(keyword.toLowerCase())) {
                                                // The body is kept as inner HTML, or as an empty
                                                // string when the panel has no body.
                                                dataList.add(new DOItemValueSet(heading, (body != null) ? body.html() : ""));
                                            }
                                        }

                                    }
                                }
                            } catch (IOException e) {
                                // The try block wraps the whole file loop, so an IOException stops
                                // the scan and the matches found so far are returned.
                                e.printStackTrace();
                            }
                            return dataList;
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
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
