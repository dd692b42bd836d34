/*
 * Fetches the deals list and the detail page of a single deal, and publishes each through its own
 * SingleLiveEvent. getDeals turns the list response into DOPageInfo items with synthListDeal.
 * getDealDetail wraps the deal's HTML in a small mobile page. When the response lacks both a
 * display name and a start date, it instead pulls the title and body elements out of the HTML with
 * Jsoup and rebuilds the page from them. Both requests run on the io scheduler and deliver on the
 * Android main thread.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersDetail;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.AbstractCollection;
import java.util.List;

import org.jsoup.Jsoup;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class DealsViewModel extends BaseViewModel {
    /**
     * This emits once per successful getDeals response; a failure is only logged and sets nothing.
     */
    public SingleLiveEvent<List<DOPageInfo>> dealsLiveData = new SingleLiveEvent<>();
    /**
     * This emits the detail after its HTML has been rewrapped; a failed request emits nothing.
     */
    public SingleLiveEvent<DOExclusiveOffersDetail> dealDetailLiveData = new SingleLiveEvent<>();


    public void getDealDetail(String fileName, int fileType, String countryCode, String language) {
        RestAPIRevampCall.getDealsDetail(fileName, fileType, countryCode, language)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOExclusiveOffersDetail>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(DOExclusiveOffersDetail doExclusiveOffersDetail) {
                        String htmlPage = doExclusiveOffersDetail.getHTMLPagePromotion();
                        htmlPage = htmlPage.replace("\n", "");
                        htmlPage = htmlPage.replace("\r", "");
                        // When the display name and start date are both blank, the title and body
                        // are taken from the HTML itself.
                        if (org.jsoup.internal.StringUtil.isBlank(doExclusiveOffersDetail.getDisplayName()) && org.jsoup.internal.StringUtil.isBlank(doExclusiveOffersDetail.getStartDate())) {
                            org.jsoup.nodes.Element document = Jsoup.parse(doExclusiveOffersDetail.getHTMLPagePromotion());
                            // The title is the text of each h1 directly under a div.col-sm-12. The
                            // body is every p, ol and ul directly under such a div, in document
                            // order.
                            String offersTitle = document.select("div.col-sm-12 > h1").text();
                            AbstractCollection<org.jsoup.nodes.Element> offersExtraInfo = document.select("div.col-sm-12 > p , div.col-sm-12 > ol , div.col-sm-12 > ul");

                            // The rewrite happens only when at least one body element was found;
                            // otherwise the detail keeps its original name and HTML.
                            if (offersTitle != null && offersExtraInfo.size() != 0) {
                                String paragraph = "";
                                for (org.jsoup.nodes.Element eachP : offersExtraInfo) {
                                    // Each element's inner HTML is wrapped in its own p tag, so a
                                    // list loses its ul or ol wrapper but keeps its li items.
                                    paragraph += "<p>" + eachP.html() + "</p>";
                                }

                                doExclusiveOffersDetail.setDisplayName(offersTitle);
                                // The viewport meta tag sizes the page to the device width, and
                                // the body text is justified in a fixed dark colour.
                                String newHtml = "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width, initial-scale=1'/></head>\n" +
                                        "<body style='text-align:justify; color:#0D161E'>\n" + paragraph + "</body></html>";
                                doExclusiveOffersDetail.setHTMLPagePromotion(newHtml);
                            }
                        } else {
                            // When a name or start date is present, the whole received HTML goes
                            // inside the same wrapper unchanged.
                            String newHtml = "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width, initial-scale=1'/></head>\n" +
                                    "<body style='text-align:justify; color:#0D161E'>\n" + doExclusiveOffersDetail.getHTMLPagePromotion() + "</body></html>";
                            doExclusiveOffersDetail.setHTMLPagePromotion(newHtml);
                        }
                        dealDetailLiveData.setValue(doExclusiveOffersDetail);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getDeals() {
        RestAPIRevampCall.getDeals()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOExclusiveOffersParent>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and dealsLiveData keeps its previous value.
                        LogUtil.printLogNetwork("getHomePromotion: " + e.toString());
                    }

                    @Override
                    public void onNext(DOExclusiveOffersParent doExclusiveOffersParent) {
                        dealsLiveData.setValue(doExclusiveOffersParent.synthListDeal());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
