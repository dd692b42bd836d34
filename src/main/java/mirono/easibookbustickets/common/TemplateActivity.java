/*
 * Shared base for the app's MVP screens. It inflates a template layout that holds a toolbar, a
 * side drawer and a fragment frame, then wires the custom action bar, the drawer header menus and
 * the country, language and currency pickers. onCreate runs declareComponentBase, then
 * initActionBar, then registerListenerBase, because each step needs the views the step before it
 * looked up. Login state, locale and currency live in the view model and in shared state (InMem,
 * EBConfigs, EBApp.EBResources), and language or country changes re-run reloadMenu so drawer
 * labels follow. Subclasses push fragments with displaySelectedScreen and set the toolbar with the
 * setActionBarTitle overloads, while onBackPressed and onActivityResult pass events to the topmost
 * fragment.
 */
package mirono.easibookbustickets.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.model.InboxMessage;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.booking.OrderMainActivity;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOAppRate;
import mirono.easibookbustickets.data.DOAppRateDao;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOItemsChoose;
import mirono.easibookbustickets.data.DOUIConfigs;
import mirono.easibookbustickets.data.DOVersionControl;
import mirono.easibookbustickets.data.DOVersionUpdate;
import mirono.easibookbustickets.data.DOWalletPromotionInfo;
import mirono.easibookbustickets.data.remote.APIRepo;
import mirono.easibookbustickets.data.remote.APISyncRepo;
import mirono.easibookbustickets.data.remote.APIWalletRepo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOGenerateOTPParent;
import mirono.easibookbustickets.databinding.ActivityTemplateBinding;
import mirono.easibookbustickets.eWallet.EWalletActivity;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.faqs.AboutUsActivity;
import mirono.easibookbustickets.faqs.ContactUsActivity;
import mirono.easibookbustickets.faqs.FaqsActivity;
import mirono.easibookbustickets.gift.GiftCardActivity;
import mirono.easibookbustickets.home.HomeFragment;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.operatorsAndTerminals.OperatorsAndTerminalsActivity;
import mirono.easibookbustickets.otp.v2.OnCallbackAsyn;
import mirono.easibookbustickets.otp.v2.OtpOutputDialog;
import mirono.easibookbustickets.otp.v2.OtpUtilV2;
import mirono.easibookbustickets.otp.v2.OtpV2ChangePhoneNumberActivity;
import mirono.easibookbustickets.otp.v2.OtpV2VerificationActivity;
import mirono.easibookbustickets.profile.DeleteAccountActivity;
import mirono.easibookbustickets.profile.ProfileActivity;
import mirono.easibookbustickets.revamp.views.account.FavouritePassengerActivity;
import mirono.easibookbustickets.revamp.views.account.RecentSearchActivity;
import mirono.easibookbustickets.revamp.views.account.ReferralActivity;
import mirono.easibookbustickets.signin.RegisterActivity;
import mirono.easibookbustickets.signin.SignInActivity;
import mirono.easibookbustickets.townbus.TownBusActivity;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.voucher.MyVoucherActivity;
import mirono.easibookbustickets.voucher.VoucherActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Mosby's MvpActivity supplies the view and presenter types, so a subclass names both. The class
 * also answers NavigationView item callbacks and MovePageListener page moves, but neither handler
 * here does more than return.
 */
public abstract class TemplateActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpActivity<V, P>
        implements NavigationView.OnNavigationItemSelectedListener, MovePageListener {
    /**
     * Request code that both sign-in launchers pass. onActivityResult reacts only to results that
     * carry it.
     */
    public static final int CALL_SIGN_IN_CODE = 101;
    /**
     * Notices keyed by the language passed to updateNotice.
     */
    private HashMap<String, DOImportantNotice> productNotices = new HashMap<>();
    /**
     * Set in onCreate by setContentView. The drawer and header methods all read the header through
     * it, so none of them may run before onCreate has assigned it.
     */
    public ActivityTemplateBinding binding;
    /**
     * Holds whatever was last handed to updateitemChoose. It stays null until then.
     */
    public DOItemsChoose doItemsChoose;
    /**
     * One-shot back handler. onBackPressed calls it in place of popping and then clears it, and
     * displaySelectedScreen also clears it, so a fragment must register again after every push.
     * goToHomePage also checks it to decide whether home is already showing.
     */
    public FragmentBackListener fragmentBackListener = null;
    protected ImageButton ibmBack;
    protected ImageButton ibmClose;
    protected ImageButton ibmDrawer;
    protected ImageButton ibmEBTitle;
    protected ImageButton ibmHome;
    protected ImageButton ibmOtp;
    protected ImageButton ibmShare;
    protected LinearLayout llImageAlridorHeader;
    /**
     * If set, it is dismissed on every resume.
     */
    public LocationFragment locationFragment;
    protected DrawerLayout dltMainDrawer;
    protected NavigationView nvwMainView;
    protected ImageView reddotImg;
    protected ImageButton sonphatLogo;
    protected Toolbar tlrMainToolBar;
    protected TextView txtSubTitle;
    protected TextView txtTitle;
    /**
     * Opened by the share button. It is null until setShareURL is called.
     */
    private String shareURL;
    private TemplateActivityViewModel viewModel;
    /**
     * General drawer rows, built once by initMenuView. reloadMenu re-sorts and re-attaches the
     * same views each time, and an empty list is what triggers the first build.
     */
    private List<RowMenuView> menuItems = new ArrayList<>();

    /**
     * Draws a red dot on a transparent bitmap the size of the drawer button, then puts it into the
     * given view. Before layout the button reports a size of 0, so 150 px is used instead. With a
     * 150×150 bitmap the dot, radius 10, is centred at (100, 50), up and to the right of the
     * middle. Nothing is drawn while the drawer button is gone.
     */
    private void addReddotToImage(ImageView imageView) {
        if (this.ibmDrawer.getVisibility() == View.GONE) return;
        int bitmapWidth = this.ibmDrawer.getWidth() <= 0 ? 150 : this.ibmDrawer.getWidth();
        int bitmapHeight = this.ibmDrawer.getHeight() <= 0 ? 150 : this.ibmDrawer.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);

        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.RED); //  Circle color.
        p.setAntiAlias(true); // Smooth edges.
        canvas.drawCircle(bitmapWidth / 2 + 25, bitmapHeight / 2 - 25, 10, p);

        imageView.setImageBitmap(bitmap);
    }

    /**
     * Asks OtpUtilV2 whether this device is still verified. A failed check or a false answer
     * matters only for a logged-in user on a screen that is not finishing. In that case a dialog
     * is shown, and its OK button runs refreshSignOutMenu. onResume calls this only when the
     * profile has app OTP turned on.
     */
    private void checkPhoneVerificationReady() {
        TemplateActivity activity = this;
        OtpUtilV2.checkDeviceVerification(new OnCallbackAsyn<Boolean>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onReceived(boolean isSuccess, Boolean item) {
                if (!isSuccess || !item) {
                    if (InMem.doUser.isLogin()) {
                        if (!isFinishing()) {
                            AlertDialog.Builder infoDialog = EBDialog.getInformationDialog(activity,
                                    EBApp.EBResources.getString(R.string.Success),
                                    "Your verification is no longer valid. Please try to verify and login again.");
                            infoDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), (dialog, which) -> {
                                refreshSignOutMenu();
                            });
                            infoDialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches and activates Remote Config, applies the UI configs, then reads a version-control
     * JSON. The key is chosen by server (live or test), and when the app runs under one specific
     * package name a third key overrides both. A latest version above 10075 leads to an alert, but
     * only while this activity is a MainActivity. The listener is bound to this activity, so Play
     * services drops it once the activity stops.
     */
    private void checkVersionV2() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    boolean updated = task.getResult();
                    Gson gson = new GsonBuilder().create();

                    // UI configs are applied on every successful fetch, apart from the version
                    // check that follows.
                    loadUIConfigs(gson, mFirebaseRemoteConfig);

                    String keyVer;
                    if (CommUtils.isLiveServer()) {
                        //check version
                        keyVer = "android_live";
                    } else {
                        keyVer = "android_test";
                    }

                    //set huaweiVer
                    if (getApplicationContext().getPackageName().equals("com.example.bustickets")) {
                        keyVer = "android_huawei";
                    }

                    // Remote Config returns an empty string for a missing key, and Gson returns
                    // null for that. The null check below then means no alert.
                    DOVersionControl doVersionControl = gson.fromJson(mFirebaseRemoteConfig.getString(keyVer), new TypeToken<DOVersionControl>() {
                    }.getType());

                    if (doVersionControl != null) {
                        if (doVersionControl.getLatestVersion() > 10075) {

                            String title = EBApp.getEBResources().getString(R.string.Warning);
                            String subTitle = EBApp.getEBResources().getString(R.string.AppUpdateAlertMessage);
                            // Update type 1 is a forced update: both buttons end the app, and the
                            // positive one first opens the store page. Any other type is an
                            // optional prompt, shown once per latest version.
                            if (doVersionControl.getUpdateType() == 1) {
                                //force update
                                if (TemplateActivity.this instanceof MainActivity) {
                                    AlertDialog.Builder infoDialog = EBDialog.getInformationDialog(TemplateActivity.this, title, subTitle);
                                    infoDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Update), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            CommUtils.openPlayStoreAppLink(TemplateActivity.this);
                                            CommUtils.killApp(TemplateActivity.this);
                                        }
                                    }).setNegativeButton(EBApp.EBResources.getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            CommUtils.killApp(TemplateActivity.this);
                                        }
                                    });
                                    infoDialog.show();
                                }
                            } else {
                                //insert into database to show alert just one time for each version
                                AbstractDao<DOVersionUpdate, ?> dbUpdateCore = EBApp.daoSession.getDOVersionUpdateDao();
                                // Row that records this latest version's optional prompt. It is
                                // inserted only after the dialog has actually been shown.
                                DOVersionUpdate newItem = new DOVersionUpdate(
                                        doVersionControl.getLatestVersion(),
                                        1
                                );

                                // Scans every stored row and leaves the listener as soon as this
                                // version is found. That keeps each optional prompt to one
                                // showing.
                                for (DOVersionUpdate item : dbUpdateCore.loadAll()) {
                                    if (item.getVersionCode().equals(doVersionControl.getLatestVersion())) {
                                        return;
                                    }
                                }

                                // Outside MainActivity nothing is shown and nothing is stored, so
                                // the prompt waits for a later check that runs there.
                                if (TemplateActivity.this instanceof MainActivity) {
                                    AlertDialog.Builder infoDialog = EBDialog.getInformationDialog(TemplateActivity.this, title, subTitle);
                                    infoDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Update), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            CommUtils.openPlayStoreAppLink(TemplateActivity.this);
                                        }
                                    }).setNegativeButton(EBApp.EBResources.getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    infoDialog.show();
                                    // Recorded right after show, so a prompt that was never
                                    // displayed is not marked as seen.
                                    dbUpdateCore.insert(newItem);
                                }


                            }


                        }
                    }


                }
            }
        });
    }

    /**
     * Like most goTo methods here, it returns when this activity already is the target, so a
     * screen is not stacked on top of itself.
     */
    private void goToBookingPage() {
        if (this instanceof OrderMainActivity) {
            return;
        }
        startActivity(new Intent(this, OrderMainActivity.class));
    }

    private void goToDeleteAccountView() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }

    /**
     * The drawer's favourite-passenger row passes 0 as the mode extra.
     */
    private void goToFavouritePassenger(int index) {
        Intent myIntent = new Intent(this, FavouritePassengerActivity.class);
        myIntent.putExtra("mode", index);
        startActivity(myIntent);
    }

    private void goToMyVoucherPage() {
        if (this instanceof MyVoucherActivity) {
            return;
        }
        startActivity(new Intent(this, MyVoucherActivity.class));
    }

    /**
     * The index travels as the mode extra. The drawer passes 0 from the My Profile row and 1 from
     * the Change Password row.
     */
    private void goToProfileBasedPage(int index) {
        Intent myIntent = new Intent(this, ProfileActivity.class);
        myIntent.putExtra("mode", index);
        startActivity(myIntent);
    }

    /**
     * Reached only from onActivityResult, when sign-in came back with fromWallet.
     */
    private void goToWalletPage() {
        if (this instanceof EWalletActivity) {
            return;
        }
        Intent intent = new Intent(this, EWalletActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the drawer once. It attaches click handlers to the fixed my-account rows in the
     * header and creates the general RowMenuView rows into menuItems. Every handler closes the
     * drawer before it navigates. Rows are not added to the table here; reloadMenu sorts menuItems
     * and attaches them right after this returns. Because the list is never rebuilt, the gift card
     * row exists only if ENABLE_GIFTCARD was true at this first build.
     */
    private void initMenuView(Context applicationContext) {
        View naviview = binding.activityTemplateNavview.getHeaderView(0);


        naviview.findViewById(R.id.navbar_header_mybooking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToBookingPage();
            }
        });

        naviview.findViewById(R.id.navbar_header_myvouchers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToMyVoucherPage();
            }
        });

        naviview.findViewById(R.id.navbar_header_myprofile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToProfileBasedPage(0);
            }
        });

        naviview.findViewById(R.id.navbar_header_favourite_passenger).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToFavouritePassenger(0);
            }
        });

        naviview.findViewById(R.id.navbar_header_changepass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToProfileBasedPage(1);
            }
        });

        naviview.findViewById(R.id.navbar_header_appOTP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToEnableAppOTP();
            }
        });

        naviview.findViewById(R.id.navbar_header_referral_rewards).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToReferralRewardsPage();
            }
        });


        naviview.findViewById(R.id.navbar_header_delete_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToDeleteAccountView();
            }
        });

        naviview.findViewById(R.id.navbar_header_signout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                signOut();
            }
        });

        TableLayout groupMenu = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_menugroup);


        RowMenuView group;
        // Each general row is created with a divider. Its handler closes the drawer and then runs
        // the matching goTo method.
        group = new RowMenuView(applicationContext, R.id.navbar_header_home, R.drawable.ic_home, R.string.title_Home, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToHomePage();
            }
        });
        menuItems.add(group);

        group = new RowMenuView(applicationContext, R.id.navbar_header_contact, R.drawable.ic_contact, R.string.title_ContactUs, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToContactUsPage();
            }
        });
        menuItems.add(group);

        group = new RowMenuView(applicationContext, R.id.navbar_header_faq, R.drawable.ic_faq, R.string.title_FAQs, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToFaqsPage();
            }
        });
        menuItems.add(group);


        group = new RowMenuView(applicationContext, R.id.navbar_header_about, R.drawable.ic_eb, R.string.About_Us, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToAboutUsPage();
            }
        });
        menuItems.add(group);

        group = new RowMenuView(applicationContext, R.id.navbar_header_operators_and_terminals, R.drawable.ic_operators_and_terminals, R.string.Operators_and_Terminals, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToOperatorsAndTerminalsPage();
            }
        });
        menuItems.add(group);

        group = new RowMenuView(applicationContext, R.id.navbar_header_about_sonphat, R.drawable.ic_sonphat, R.string.about_son_phat, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToAboutSonPhatPage();
            }
        });
        menuItems.add(group);
        // Shown only when the settings country is vn. reloadMenu applies the same rule again on
        // each later reload.
        group.setVisibility(InMem.doSettings.getCountry().equals("vn") ? View.VISIBLE : View.GONE);

        // Notifications has no page of its own. Its handler opens the inbox through CleverTapUtils
        // and records a page view with the AppsFlyer and Meta Pixel helpers.
        group = new RowMenuView(applicationContext, R.id.navbar_header_notification, R.drawable.ic_notif, R.string.title_Notifications, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                CleverTapUtils.showAppInBox();
                AppsFlyerUtils.viewPages(TemplateActivity.this, EBApp.EBResources.getString(R.string.title_Notifications));
                MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_Notifications));
            }
        });
        menuItems.add(group);

        group = new RowMenuView(applicationContext, R.id.navbar_header_recent_search, R.drawable.ic_search, R.string.title_RecentSearch, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToRecentSearchPage();
            }
        });
        menuItems.add(group);

        group = new RowMenuView(applicationContext, R.id.navbar_header_policy, R.drawable.ic_policy, R.string.title_Policy, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                // Policy and terms load bundled HTML from the en folder, whatever language is
                // chosen.
                CommUtils.showHTMLDialogByContentURL(TemplateActivity.this, "htmls/en/PrivacyPolicy.html");
            }
        });
        menuItems.add(group);

        group = new RowMenuView(applicationContext, R.id.navbar_header_tnc, R.drawable.ic_tnc, R.string.TermsAndConditions, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                CommUtils.showHTMLDialogByContentURL(TemplateActivity.this, "htmls/en/TermOfUse.html");
            }
        });
        menuItems.add(group);

        if (EBConfigs.ENABLE_GIFTCARD) {
            group = new RowMenuView(applicationContext, R.id.navbar_header_gift_card, R.drawable.ic_gift_card, R.string.GiftCard, true);
            group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dltMainDrawer.closeDrawer(GravityCompat.START);
                    goToGiftCardHomePage();
                }
            });
            menuItems.add(group);
        }

        // The voucher row is built with the new badge set, and its visibility follows
        // CommUtils.isSupportEBVoucher.
        group = new RowMenuView(applicationContext, R.id.navbar_header_voucher, R.drawable.ic_voucher, R.string.eb_voucher, true, true);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dltMainDrawer.closeDrawer(GravityCompat.START);
                goToVoucherPage();
            }
        });
        menuItems.add(group);

        if (CommUtils.isSupportEBVoucher(applicationContext)) {
            group.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.GONE);
        }


        String version;

        // On a non-live server, the drawer's version label gets a test marker and the number 10075
        // appended.
        if (CommUtils.isLiveServer()) {
            version = "Version 8.2.4";
        } else {
            version = "Version 8.2.4" + "_TEST_cod" + 10075;
        }

        ((TextView) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_version)).setText(version);
    }

    /**
     * Applies the android_ui_configs JSON only when it is non-empty and either nothing is saved by
     * InSp or the remote version is higher. For example, saved version 3 and remote 4 means it is
     * saved and applied, while remote 3 is ignored. The empty check must come first: Gson returns
     * null for an empty string, and getVersion would then throw. Product maps are swapped without
     * reloading the menu; only voucher changes set shouldReloadUI.
     */
    private void loadUIConfigs(Gson gson, FirebaseRemoteConfig mFirebaseRemoteConfig) {
        String uiConfigs = mFirebaseRemoteConfig.getString("android_ui_configs");

        DOUIConfigs firebase_uiConfigs = gson.fromJson(uiConfigs, new TypeToken<DOUIConfigs>() {
        }.getType());

        DOUIConfigs currentConfigs = InSp.getUIConfigs();
        if (!TextUtils.isEmpty(uiConfigs)
                && (currentConfigs == null || firebase_uiConfigs.getVersion() > currentConfigs.getVersion())
        ) {
            InSp.setUIConfigs(getApplicationContext(), uiConfigs);

            DOUIConfigs.UIConfig newConfigs = firebase_uiConfigs.getUIConfig();

            boolean shouldReloadUI = false;

            // clear() empties the old shared map object before the new one replaces it, so any
            // code still holding the old reference sees it empty.
            if (!EBConfigs.mainProductConfigsByCountry.equals(newConfigs.getMainProduct())) {
                EBConfigs.mainProductConfigsByCountry.clear();
                EBConfigs.mainProductConfigsByCountry = newConfigs.getMainProduct();
            }

            if (!EBConfigs.subProductConfigsByCountry.equals(newConfigs.getSubProduct())) {
                EBConfigs.subProductConfigsByCountry.clear();
                EBConfigs.subProductConfigsByCountry = newConfigs.getSubProduct();
            }

            // A change to either voucher setting, the country list or the enable flag, leads to
            // one reloadMenu at the end rather than one per change.
            boolean voucherEnable = newConfigs.getVoucher().isEnable();
            if (EBConfigs.VoucherAvailableCountries != newConfigs.getVoucher().getAvailable_countries()) {
                shouldReloadUI = true;
                EBConfigs.VoucherAvailableCountries = newConfigs.getVoucher().getAvailable_countries();
            }
            if (EBConfigs.ENABLE_VOUCHER != voucherEnable) {
                EBConfigs.ENABLE_VOUCHER = voucherEnable;
                shouldReloadUI = true;
            }

            if (shouldReloadUI) {
                reloadMenu();
            }

        }
    }

    private void refreshUI() {
        reloadMenu();
    }

    /**
     * Wires the fixed action bar buttons, so initActionBar must have found them first. Back runs
     * the same path as the system back key, and home and the header logo both lead to
     * goToHomePage.
     */
    private void registerListenerBase() {
        nvwMainView.setNavigationItemSelectedListener(this);
        nvwMainView.setVerticalScrollBarEnabled(false);

        TemplateActivity activity = this;

        ibmDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the drawer also hides the soft keyboard.
                dltMainDrawer.openDrawer(Gravity.LEFT);
                CommUtils.hideSoftKeyboard(activity);
            }
        });

        ibmShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.openUrl(getApplicationContext(), shareURL);
            }
        });

        ibmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ibmHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHomePage();
            }
        });

        ibmEBTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHomePage();
            }
        });

        ibmOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OTP button in the action bar opens the change-phone-number screen.
                goToChangePhoneNumber();
            }
        });

    }

    /**
     * Re-applies labels, icons and visibility to the whole drawer from current settings and
     * EBApp.EBResources, so it has to run after any language change. The first call builds the
     * general rows through initMenuView, and later calls re-apply visibility and titles. It then
     * sorts and re-attaches every row. It reads binding and viewModel, so it is valid only after
     * onCreate has set both.
     */
    private void reloadMenu() {
        Context appContext = getApplicationContext();

        View naviview = binding.activityTemplateNavview.getHeaderView(0);
        ((ImageView) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.nav_header_country)).setImageDrawable(viewModel.getCountry().getCircleIcon());
        ((TextView) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.nav_header_currency)).setText(viewModel.getCurrencyCode());
        ((TextView) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.nav_header_lang)).setText(viewModel.getLanguage().getText());
        ((Button) naviview.findViewById(R.id.navbar_header_register)).setText(EBApp.EBResources.getString(R.string.title_Register));
        ((Button) naviview.findViewById(R.id.navbar_header_sign_in)).setText(EBApp.EBResources.getString(R.string.title_SignIn));
        ((TextView) naviview.findViewById(R.id.navbar_header_menu)).setText(EBApp.EBResources.getString(R.string.MENU));
        ((TextView) naviview.findViewById(R.id.navbar_header_myaccount)).setText(EBApp.EBResources.getString(R.string.title_MyAccount));
        ((TextView) naviview.findViewById(R.id.navbar_header_userwelcome)).setText(viewModel.getWelcomeText(this.getApplicationContext()));


        // The fixed my-account rows are found by id in the header and get their icon and localized
        // title again on every call. My Vouchers is the only one flagged as new.
        setSingleNavigationMenu(R.id.navbar_header_mybooking, R.drawable.ic_my_booking, R.string.title_MyBookings, true);
        setSingleNavigationMenu(R.id.navbar_header_myvouchers, R.drawable.ic_voucher, R.string.title_MyVouchers, true, true);
        setSingleNavigationMenu(R.id.navbar_header_myprofile, R.drawable.ic_my_profile, R.string.title_MyProfile, true);
        setSingleNavigationMenu(R.id.navbar_header_favourite_passenger, R.drawable.ic_passenger, R.string.favourite_passenger, true);
        setSingleNavigationMenu(R.id.navbar_header_changepass, R.drawable.ic_password, R.string.ChangePassword, true);
        setSingleNavigationMenu(R.id.navbar_header_appOTP, R.drawable.ic_mobile, R.string.otp_app_authen, true);
        setSingleNavigationMenu(R.id.navbar_header_delete_account, R.drawable.ic_dustbin, R.string.delete_account, true);
        setSingleNavigationMenu(R.id.navbar_header_signout, R.drawable.ic_sign_out, R.string.SignOut, false);

        View myAccountGroup = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_myaccountgroup);
        // When referral is supported, updateReferralSidebarMenu makes the row visible, but only
        // for a logged-in user. When it is not supported, the row is hidden.
        if (isSupportReferralFeatureForUser()) {
            setSingleNavigationMenu(R.id.navbar_header_referral_rewards, R.drawable.ic_referral, R.string.title_ReferEarn, true);
            updateReferralSidebarMenu();
        } else {
            View refferalEl = myAccountGroup.findViewById(R.id.navbar_header_referral_rewards);
            refferalEl.setVisibility(View.GONE);
        }
        View myVouchersEl = myAccountGroup.findViewById(R.id.navbar_header_myvouchers);
        if (!CommUtils.isSupportEBVoucher(appContext)) {
            myVouchersEl.setVisibility(View.GONE);
        } else {
            myVouchersEl.setVisibility(View.VISIBLE);
        }
        // The app OTP row follows the global ENABLE_OTP_AUTHENTICATION flag on each reload.
        if (EBConfigs.ENABLE_OTP_AUTHENTICATION) {
            myAccountGroup.findViewById(R.id.navbar_header_appOTP).setVisibility(View.VISIBLE);
        } else {
            myAccountGroup.findViewById(R.id.navbar_header_appOTP).setVisibility(View.GONE);
        }


        if (menuItems.size() == 0) {
            initMenuView(appContext);
        } else {
            // Rows hidden by the voucher rule or the vn rule keep their old title. Only rows left
            // visible are retitled for the current language.
            for (RowMenuView item : menuItems) {
                if (item.getId() == R.id.navbar_header_voucher && !CommUtils.isSupportEBVoucher(appContext)) {
                    item.setVisibility(View.GONE);
                } else if (item.getId() == R.id.navbar_header_about_sonphat && !InMem.doSettings.getCountry().equalsIgnoreCase("vn")) {
                    item.setVisibility(View.GONE);
                } else {
                    item.setVisibility(View.VISIBLE);
                    item.reloadTitle();
                }
            }
        }

        // Notifications always sorts first, and the other rows sort by localized title ignoring
        // case, so the order can change with the language. Example: FAQs, About Us, Notifications
        // sorts to Notifications, About Us, FAQs.
        Collections.sort(menuItems, new Comparator<RowMenuView>() {
            @Override
            public int compare(RowMenuView lhs, RowMenuView rhs) {

                if (lhs.getTitleID() == R.string.title_Notifications)
                    return -1;


                if (rhs.getTitleID() == R.string.title_Notifications)
                    return 1;

                return lhs.getTitle().compareToIgnoreCase(rhs.getTitle());
            }
        });

        // All rows are removed and added back in sorted order. The same RowMenuView objects are
        // reused, so the listeners set in initMenuView remain.
        final TableLayout groupMenu = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_menugroup);
        groupMenu.removeAllViews();

        for (RowMenuView item : menuItems
        ) {
            groupMenu.addView(item);
        }

    }

    /**
     * Requests a fresh OTP and writes it into the dialog that is already open. A progress dialog
     * covers the request. If it fails, the dialog keeps its old code and an alert shows the server
     * message, or the network error text when no response object came back.
     */
    private void resendOtp(OtpOutputDialog dialog) {
        OtpUtilV2.generateOTP(this, new OnCallbackAsyn<DOGenerateOTPParent>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
            }

            @Override
            public void onReceived(boolean isSuccess, DOGenerateOTPParent item) {
                EBApp.dismissProgressDialog();
                if (isSuccess && item != null && !TextUtils.isEmpty(item.getOTP())) {
                    //success
                    dialog.updateOTP(item.getOTP());
                } else {
                    //has error
                    String errorMessage = item != null ? item.getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
                    showErrorMessage(errorMessage);
                }
            }
        });
    }

    private void setOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shorthand for a row without the new badge.
     */
    private RowMenuView setSingleNavigationMenu(int itemId, int iconId, int title, boolean hasDivider) {
        return setSingleNavigationMenu(itemId, iconId, title, hasDivider, false);
    }

    /**
     * Error alert with one button; OK only closes it.
     */
    private void showErrorMessage(String errorMessage) {
        AlertDialog.Builder infoDialog = EBDialog.getInformationDialog(this,
                EBApp.EBResources.getString(R.string.Error),
                errorMessage
        );
        infoDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), (dialog, which) -> {
        });
        infoDialog.show();
    }

    /**
     * Asks for confirmation. OK clears the session through the view model, signs out of social
     * accounts, redraws the drawer for a guest and tells the top fragment the user has logged out.
     * Cancel only closes the dialog.
     */
    private void signOut() {
        AlertDialog.Builder infoDialog = EBDialog.getInformationDialog(this,
                EBApp.getEBResources().getString(R.string.Message),
                EBApp.getEBResources().getString(R.string.SureSignOut));

        infoDialog.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.signOut();
                CommUtils.signOutFromAllSocialAccount(TemplateActivity.this);
                renderNavigationMenus();
                onUserLogEvent(false);
            }
        }).setNegativeButton(EBApp.EBResources.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        Dialog infoLogoutDialog = infoDialog.create();
        infoLogoutDialog.show();

    }

    /**
     * Uses the first promotion whose lowercased country equals countryCode, then stops looking. A
     * non-empty ReferralMaxEarn such as 50 is shown as "> 50" and the label is made visible. An
     * empty value leaves the label as it was.
     */
    private void updateReferralMaxEarn(TextView referral_textview, String countryCode) {
        if (InMem.walletPromos != null && !InMem.walletPromos.isEmpty()) {
            for (DOWalletPromotionInfo item : InMem.walletPromos) {
                // only the promotion of the given country is shown
                if (item.getCountry().toLowerCase().equals(countryCode)) {
                    String referral_max = "";
                    if (!TextUtils.isEmpty(item.getReferralMaxEarn()) && item.getReferralMaxEarn().length() > 0) {
                        referral_max = "> " + item.getReferralMaxEarn();
                    }

                    if (referral_max.length() > 0) {
                        referral_textview.setText(referral_max);
                        referral_textview.setVisibility(View.VISIBLE);
                    }

                    break;
                }

            }
        }
    }

    /**
     * Wraps the base context through LocaleHelper before the activity uses it, so resources load
     * in the stored locale from the start.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    /**
     * Generates an OTP and shows it in an OtpOutputDialog whose resend button runs resendOtp on
     * that same dialog. Success needs both the flag and a non-empty OTP; anything else shows the
     * error alert, using the server message or the network error text.
     */
    public void callOTPDialog() {
        OtpUtilV2.generateOTP(this, new OnCallbackAsyn<DOGenerateOTPParent>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
            }

            @Override
            public void onReceived(boolean isSuccess, DOGenerateOTPParent item) {
                EBApp.dismissProgressDialog();
                if (isSuccess && item != null && !TextUtils.isEmpty(item.getOTP())) {
                    //success
                    new OtpOutputDialog.Builder()
                            .setTitle(EBApp.getEBResources().getString(R.string.otp_intro))
                            .setContent(item.getOTP())
                            .setUpBtnOk(EBApp.getEBResources().getString(R.string.Ok), DialogFragment::dismiss)
                            .setUpBtnResend((dialog) -> resendOtp(dialog))
                            .create()
                            .show(getSupportFragmentManager(), "DialogOTP");
                } else {
                    String errorMessage = item != null ? item.getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
                    showErrorMessage(errorMessage);

                }
            }
        });
    }

    /**
     * Copies the drawer, toolbar and navigation view out of binding. It must run after
     * setContentView and before initActionBar, which uses tlrMainToolBar.
     */
    protected void declareComponentBase() {
        this.nvwMainView = binding.activityTemplateNavview;
        this.tlrMainToolBar = binding.activityTemplateToolbar;
        this.dltMainDrawer = binding.activityTemplateDrawer;
    }


    /**
     * Shorthand that always adds the fragment to the back stack.
     */
    public void displaySelectedScreen(Fragment fragment, int animationType) {
        displaySelectedScreen(fragment, animationType, true);
    }

    /**
     * Shows an OTP only on a verified device. Otherwise it opens OtpV2VerificationActivity, kept
     * out of recents, unless this activity already is that screen. The progress dialog is
     * dismissed on either outcome.
     */
    protected void generateOTPVer2() {
        OtpUtilV2.checkDeviceVerification(new OnCallbackAsyn<Boolean>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
            }

            @Override
            public void onReceived(boolean isSuccess, Boolean item) {
                EBApp.dismissProgressDialog();
                if (isSuccess && item) {
                    //success
                    callOTPDialog();
                } else {
                    //go to OTP verification screen
                    if (TemplateActivity.this instanceof OtpV2VerificationActivity) {
                        //skip
                    } else {
                        Intent intent = new Intent(TemplateActivity.this, OtpV2VerificationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Treats the last fragment the manager lists as the current one. It expects at least one
     * fragment, since get on an empty list throws.
     */
    public Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Returns null when no notice was stored for the language.
     */
    public DOImportantNotice getNotice(String language) {
        if (productNotices.containsKey(language))
            return productNotices.get(language);
        return null;
    }

    /**
     * Opens an external partner page in WebviewActivity with the right-side actions hidden and
     * fromView set to home, after recording page-view events.
     */
    public void goToAboutSonPhatPage() {
        Intent myIntent = new Intent(this, WebviewActivity.class);
        myIntent.putExtra("url", "https://www.bus-tickets.example/vi-vn/partner");
        myIntent.putExtra("isInternal", false);
        myIntent.putExtra("hideRightActions", true);
        myIntent.putExtra("fromView", "home");

        AppsFlyerUtils.viewPages(this, EBApp.EBResources.getString(R.string.title_FAQs));
        MetaPixelUtils.metaViewPages("Partner Page");

        startActivity(myIntent);
    }

    public void goToAboutUsPage() {
        if (this instanceof AboutUsActivity) {
            return;
        }
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    public void goToChangePhoneNumber() {
        if (this instanceof OtpV2ChangePhoneNumberActivity) {
            return;
        }

        Intent intent = new Intent(this, OtpV2ChangePhoneNumberActivity.class);
        startActivity(intent);
    }

    public void goToContactUsPage() {
        if (this instanceof ContactUsActivity) {
            return;
        }
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    /**
     * screen_index picks the enable-authentication screen. CLEAR_TOP reuses a verification screen
     * that is already on the stack and finishes the screens above it.
     */
    public void goToEnableAppOTP() {
        if (this instanceof OtpV2VerificationActivity) {
            return;
        }
        Intent intent = new Intent(this, OtpV2VerificationActivity.class);
        intent.putExtra("screen_index", "screen_enable_authentication");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void goToFaqsPage() {
        if (this instanceof FaqsActivity) {
            return;
        }
        startActivity(new Intent(this, FaqsActivity.class));
    }

    /**
     * Always starts a new gift card screen, even from inside one, with screen_index set to its
     * home screen.
     */
    public void goToGiftCardHomePage() {

        Intent intent = new Intent(this, GiftCardActivity.class);
        intent.putExtra("screen_index", "screen_giftcard_home");
        startActivity(intent);
    }

    /**
     * Stays where it is only when this is MainActivity and the registered back listener is a
     * HomeFragment. Otherwise CLEAR_TOP brings an existing MainActivity forward and finishes the
     * activities above it.
     */
    public void goToHomePage() {
        if (this instanceof MainActivity && fragmentBackListener instanceof HomeFragment) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void goToOperatorsAndTerminalsPage() {
        if (this instanceof AboutUsActivity) {
            return;
        }
        startActivity(new Intent(this, OperatorsAndTerminalsActivity.class));
    }

    protected void goToRecentSearchPage() {
        startActivity(new Intent(this, RecentSearchActivity.class));
    }

    public void goToReferralRewardsPage() {
        startActivity(new Intent(this, ReferralActivity.class));
    }

    /**
     * CLEAR_TOP lets a register screen already in the task come forward rather than stacking a new
     * one.
     */
    public void goToRegisterPage() {

        if (this instanceof RegisterActivity) {
            return;
        }
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * Started for a result so that onActivityResult can refresh login-dependent fragments when
     * sign-in returns. Unlike most goTo methods here, it does not check whether this already is
     * SignInActivity.
     */
    public void goToSignInPage() {

        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, CALL_SIGN_IN_CODE);

    }

    /**
     * Same as goToSignInPage plus the fromWallet extra. onActivityResult opens the wallet when the
     * returned data carries fromWallet set to true.
     */
    public void goToSignInPageFromWallet() {
        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fromWallet", true);
        startActivityForResult(intent, CALL_SIGN_IN_CODE);
    }

    public void goToTownBusScan() {
        // A guest is ignored silently; no sign-in prompt appears.
        if (!InMem.doUser.isLogin()) return;

        if (this instanceof TownBusActivity) {
            return;
        }

        startActivity(new Intent(this, TownBusActivity.class));
    }

    public void goToVoucherPage() {
        if (this instanceof VoucherActivity) {
            return;
        }
        startActivity(new Intent(this, VoucherActivity.class));
    }

    /**
     * The wallet goTo methods share one guard: they return silently for a guest or when this
     * already is EWalletActivity, then pass the sub-screen in the screen_index extra.
     */
    public void goToWalletBalancePage() {
        if (!InMem.doUser.isLogin()) return;
        if (this instanceof EWalletActivity) {
            return;
        }
        Intent intent = new Intent(this, EWalletActivity.class);
        intent.putExtra("screen_index", "screen_wallet_balance");
        startActivity(intent);
    }

    public void goToWalletManageBankAccountPage() {
        if (!InMem.doUser.isLogin()) return;

        if (this instanceof EWalletActivity) {
            return;
        }
        Intent intent = new Intent(this, EWalletActivity.class);
        intent.putExtra("screen_index", "SCREEN_EWALLET_MANAGE_BANK_ACCOUNT");
        startActivity(intent);
    }

    public void goToWalletManageCardPage() {
        if (!InMem.doUser.isLogin()) return;

        if (this instanceof EWalletActivity) {
            return;
        }
        Intent intent = new Intent(this, EWalletActivity.class);
        intent.putExtra("screen_index", "screen_ewallet_manage_card");
        startActivity(intent);
    }

    public void goToWalletTopUpPage() {
        if (!InMem.doUser.isLogin()) return;

        if (this instanceof EWalletActivity) {
            return;
        }

        // Top-up also stops when WalletUtil.applySingaporeRule returns false.
        if (!WalletUtil.applySingaporeRule(this)) {
            return;
        }

        Intent intent = new Intent(this, EWalletActivity.class);
        intent.putExtra("screen_index", "screen_ewallet_topup");
        startActivity(intent);
    }

    public void goToWalletTransactionPage() {
        if (!InMem.doUser.isLogin()) return;
        if (this instanceof EWalletActivity) {
            return;
        }
        Intent intent = new Intent(this, EWalletActivity.class);
        intent.putExtra("screen_index", "screen_ewallet_transaction");
        startActivity(intent);
    }

    /**
     * Verification opens the same bank-account screen.
     */
    public void goToWalletVerificationPage() {
        goToWalletManageBankAccountPage();
    }

    public void goToWalletWithdrawPage() {
        if (!InMem.doUser.isLogin()) return;

        if (this instanceof EWalletActivity) {
            return;
        }


        // Withdraw has the same extra WalletUtil.applySingaporeRule gate as top-up.
        if (!WalletUtil.applySingaporeRule(this)) {
            return;
        }

        Intent intent = new Intent(this, EWalletActivity.class);
        intent.putExtra("screen_index", "screen_ewallet_withdraw");
        startActivity(intent);
    }

    public void hideHomeButton(boolean isGone) {
        this.ibmHome.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * The red dot takes the drawer button's new visibility, so here it hides and shows along with
     * the button.
     */
    public void hideMenuButton(boolean isGone) {
        this.ibmDrawer.setVisibility(isGone ? View.GONE : View.VISIBLE);
        ImageView redDot = findViewById(R.id.actionbar_reddot);
        if (redDot != null) {
            redDot.setVisibility(this.ibmDrawer.getVisibility());
        }
    }

    /**
     * The red dot on the drawer button shows while the inbox holds a message not clicked yet.
     */
    public void updateNotificationNumber() {
        int unread = 0;
        // Counting runs on the calling thread. Only the view change is posted with runOnUiThread,
        // which keeps view access on the main thread.
        for (InboxMessage message : MoEInboxHelper.getInstance().fetchAllMessages(this).getMessages()) {
            if (!message.isClicked()) unread++;
        }
        final boolean hasUnread = unread > 0;
        runOnUiThread(() -> {
            // reddotImg stays null until initActionBar has run.
            if (reddotImg == null) return;
            if (hasUnread) {
                addReddotToImage(reddotImg);
            } else {
                reddotImg.setImageDrawable(null);
            }
        });
    }

    /**
     * Installs the toolbar as the action bar and replaces its content with actionbar_custom,
     * turning off the stock title, home and up views. The findViewById lookups must come after
     * setCustomView, because those ids live in the custom layout.
     */
    protected void initActionBar() {
        // Initializing toolbar
        setSupportActionBar(tlrMainToolBar);
        tlrMainToolBar.setNavigationIcon(null);


        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setCustomView(R.layout.actionbar_custom);

        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);


        this.ibmBack = findViewById(R.id.actionbar_backbutton);
        this.ibmHome = findViewById(R.id.actionbar_homebutton);
        this.ibmDrawer = findViewById(R.id.actionbar_drawerbutton);
        this.ibmShare = findViewById(R.id.actionbar_sharebutton);
        this.reddotImg = findViewById(R.id.actionbar_reddot);
        this.ibmClose = findViewById(R.id.actionbar_closebutton);
        this.txtTitle = findViewById(R.id.actionbar_title);
        this.txtSubTitle = findViewById(R.id.actionbar_sub_title);
        this.ibmOtp = findViewById(R.id.actionbar_optbutton);
        this.ibmEBTitle = findViewById(R.id.actionbar_eb_header);
        this.llImageAlridorHeader = findViewById(R.id.ll_image_header);
        this.sonphatLogo = findViewById(R.id.actionbar_sonphat_header);
    }

    /**
     * Applies the view model's country with the saved language and currency, then rebuilds the
     * drawer.
     */
    protected void initDefaultCountry() {
        updateCountry(viewModel.getCountryCode());
        reloadMenu();
    }

    public boolean isNoticeLanguageExists(String languageCode) {
        return productNotices.containsKey(languageCode);
    }

    /**
     * Referral is off when the global flag is off, when the settings country is missing, empty or
     * one of bn, ph or zz (compared in lower case), or when the logged-in profile is a member
     * agent. Example: PH lowers to ph, so false; sg with a logged-in non-agent user gives true.
     */
    public boolean isSupportReferralFeatureForUser() {
        if (!EBConfigs.IS_REFERRAL_EARN_ENABLED) {
            // referral feature is disabled
            return false;
        }

        String currentCountry = InMem.doSettings.getCountry();

        currentCountry = currentCountry != null ? currentCountry.toLowerCase() : "";

        if (TextUtils.isEmpty(currentCountry)) return false;

        // A guest, or a missing profile, counts as not a member agent.
        boolean isMemberAgent = InMem.doUser.isLogin()
                && InMem.getProfile(this) != null
                && InMem.getProfile(this).isMemberAgent();

        String[] arrayNotSupportCountry = new String[]{
                "bn", "ph", "zz"
        };

        if (Arrays.asList(arrayNotSupportCountry).contains(currentCountry) || isMemberAgent) return false;

        return true;
    }

    /**
     * Handles only sign-in results, and the result code is not checked. After any return from
     * sign-in, the top fragment is told the current login state, and any exception along the way
     * reports logged-out instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CALL_SIGN_IN_CODE) {
            try {
                if (data != null) {
                    // fromWallet is read from the returned data, not from the launching intent.
                    boolean forceWallet = data.getBooleanExtra("fromWallet", false);
                    if (forceWallet) {
                        goToWalletPage();
                    }
                }
                onUserLogEvent(InMem.doUser.isLogin());
            } catch (Exception e) {
                onUserLogEvent(false);
            }
        }
    }

    /**
     * Every back press first hides the keyboard and cancels all pending requests in the three API
     * repos, even when it only closes the drawer. After that the first step that applies wins: an
     * open drawer closes; a registered fragmentBackListener handles the press once; otherwise the
     * top BaseFragment is notified and the back stack is popped, or the activity finishes when the
     * stack is empty.
     */
    @Override
    public void onBackPressed() {

        CommUtils.hideSoftKeyboard(this);

        APIRepo.Factory.cancelAllRequests();
        APISyncRepo.Factory.cancelAllRequests();
        APIWalletRepo.Factory.cancelAllRequests();

        if (this.dltMainDrawer.isDrawerOpen(GravityCompat.START)) {
            this.dltMainDrawer.closeDrawer(GravityCompat.START);
        } else {


            if (fragmentBackListener != null) {
                // The listener's boolean result is not read; once it is called, the press counts
                // as handled.
                fragmentBackListener.onFragmentBackPressed();
                fragmentBackListener = null;
                return;
            }

            onBaseFragmentBackEvent();

            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.popBackStack();
                // Runs the pop now, so getFragments reflects it before the titles are reset from
                // the remaining fragments.
                fragmentManager.executePendingTransactions();
                List<Fragment> fragments = fragmentManager.getFragments();
                CommUtils.resetFragmentTitle(fragments, this, false);

            }

        }
    }

    /**
     * Notifies only the last listed fragment, and only if it is a BaseFragment. An empty fragment
     * list makes get throw.
     */
    protected void onBaseFragmentBackEvent() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = fragments.get(fragments.size() - 1);
        if (fragment != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBaseFragmentBackEvent();
        }


    }

    /**
     * Order matters. Binding and the view model come first because later steps read them;
     * declareComponentBase must precede initActionBar, which needs the toolbar; initActionBar must
     * precede registerListenerBase, which needs the buttons. The remote version check starts last,
     * once the drawer is ready for reloadMenu.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each TemplateActivity registers itself here on create and on resume, so the screen in
        // front is the last one registered.
        EBApp.setCurrentContext(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template);

        // Created before binding.setView and before any drawer work, all of which read it.
        viewModel = new TemplateActivityViewModel(this.getApplicationContext());

        binding.setView(this);


        declareComponentBase();
        initActionBar();
        registerListenerBase();
        // Until the old home has done it, each screen applies and saves the settings' country.
        if (EBApp.needToUpdateCountry) {
            initDefaultCountry();
        }
        setOrientation();
        // Keeps the status bar visible and lets the window resize when the soft keyboard opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        AnalyticsUtil.init(this);
        checkVersionV2();

    }

    /**
     * Flushes pending transactions first so a fragment just added is included. Then each visible
     * CurrencyFragment gets the old and new currency; hidden fragments are skipped.
     */
    public void onCurrencyChanged(String sourceCurrency, String targetCurrency) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        List<Fragment> multiFragment = fragmentManager.getFragments();

        //check all CurrencyFragment
        if (multiFragment != null) {
            for (Fragment innerFragment : multiFragment) {

                if (innerFragment == null) continue;
                if (!innerFragment.isVisible()) continue;
                if (innerFragment instanceof CurrencyFragment) {
                    ((CurrencyFragment) innerFragment).refreshCurrency(sourceCurrency, targetCurrency);
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EBApp.setCurrentContext(this);

        // An open location picker is closed whenever the screen comes back.
        if (this.locationFragment != null) {
            this.locationFragment.dismiss();
        }
        // Redraws the drawer so a login, locale or currency change made on another screen shows
        // here.
        renderNavigationMenus();

        if (InMem.getProfile(getBaseContext()).isAPPOTPOn()) {
            checkPhoneVerificationReady();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        CommUtils.readDynamicLink(this);
    }

    /**
     * Tells only the last listed fragment, and only if it is a BaseFragment, whether a user is now
     * logged in.
     */
    protected void onUserLogEvent(boolean isLogin) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = fragments.get(fragments.size() - 1);
        if (fragment != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onUserLogEvent(isLogin);
        }

    }

    /**
     * If a fragment with the tag is added but hidden, shows it and removes the given fragment in
     * one transaction, then returns true. Otherwise it changes nothing and returns false. The back
     * stack is left alone, and commit throws if the state has already been saved.
     */
    public boolean popToFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment existedFragment = fragmentManager.findFragmentByTag(tag);

        if (existedFragment != null && existedFragment.isAdded() && !existedFragment.isVisible()) {
            transaction.show(existedFragment);

            transaction.remove(fragment);

            transaction.commit();
            return true;

        }
        return false;
    }

    /**
     * Calls onStart directly on the last listed fragment so it repeats its start-time setup. No
     * real lifecycle change happens.
     */
    public void refreshCurrentFragment() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = fragments.get(fragments.size() - 1);
        fragment.onStart();
    }

    /**
     * Used when a verification lapses: signs out through the view model, redraws the drawer for a
     * guest and re-runs the top fragment's start.
     */
    public void refreshSignOutMenu() {
        if (viewModel != null) viewModel.signOut();
        renderNavigationMenus();
        refreshCurrentFragment();
    }


    /**
     * Claims every NavigationView item without acting on it. The drawer's rows live in the header
     * and carry their own click listeners.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra, String... args) {

    }

    /**
     * Refreshes the header's country, language and currency controls and their pickers, switches
     * between the sign-in group and the user groups by login state, then calls reloadMenu.
     * Listeners are set anew on every call and replace the earlier ones. It runs on every resume
     * and after sign-out.
     */
    public void renderNavigationMenus() {

        binding.activityTemplateNavview.setVerticalScrollBarEnabled(false);
        TextView nav_currency = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.nav_header_currency);
        ImageView nav_country = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.nav_header_country);
        TextView nav_lang = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.nav_header_lang);

        nav_country.setImageDrawable(viewModel.getCountry().getCircleIcon());
        nav_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountrySelection("");
            }
        });

        nav_lang.setText(viewModel.getLanguage().toString());
        nav_lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers only the languages listed for the current country. The checked row's
                // value becomes the new language, and then the current fragment and the drawer are
                // refreshed.
                final ArrayList<DOItemValueSet> itemValueSets = CommUtils.getLanguageListForCountry(viewModel.getCountryCode());
                AlertDialog.Builder countryDialog = EBDialog.singleChoiceDialog(
                        TemplateActivity.this,
                        itemValueSets,
                        EBApp.getEBResources().getString(R.string.ChooseLanguage),
                        viewModel.getLanguage().getText()
                );
                countryDialog.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AbsListView lw = ((AlertDialog) dialog).getListView();
                        updateLanguage(itemValueSets.get(lw.getCheckedItemPosition()).getValue());
                        refreshCurrentFragment();
                        reloadMenu();
                        dltMainDrawer.closeDrawer(GravityCompat.START);
                    }
                }).setNegativeButton(EBApp.getEBResources().getString(R.string.Cancel), null);
                Dialog cdia = countryDialog.create();

                // List rows exist only once the dialog is shown, so the drawable swap happens in
                // the show listener. Only rows the list has already laid out are changed.
                cdia.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        final ListView lw = ((AlertDialog) dialog).getListView();

                        // move each item's left drawable to the right side
                        for (int i = 0; i < lw.getChildCount(); i++) {
                            TextView child = (androidx.appcompat.widget.AppCompatCheckedTextView) lw.getChildAt(i);
                            child.setCompoundDrawablesWithIntrinsicBounds(null, null, child.getCompoundDrawables()[0], null);
                        }
                    }
                });

                cdia.show();
            }
        });


        nav_currency.setText(viewModel.getCurrency().getValue());
        nav_currency.setOnClickListener(view -> {
            // Currency choices come from InMem.currencyList in the map's own order. The checked
            // row's value goes to updateCurrency, which also tells visible currency fragments.
            final ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>(InMem.currencyList.values());
            AlertDialog.Builder currencyDialog = EBDialog.singleChoiceDialogWithIcon(
                    this,
                    itemValueSets,
                    EBApp.getEBResources().getString(R.string.choose_currency),
                    viewModel.getCurrency().getText(),
                    false,
                    true
            );
            currencyDialog.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ListView lw = ((AlertDialog) dialog).getListView();
                    updateCurrency(itemValueSets.get(lw.getCheckedItemPosition()).getValue());
                    dltMainDrawer.closeDrawer(GravityCompat.START);
                }
            });
            currencyDialog.create().show();
        });

        final View singin_group, user_group, myaccountgroup;

        singin_group = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_signIngroup);
        user_group = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_usergroup);
        myaccountgroup = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_myaccountgroup);

        // Logged in: the sign-in buttons hide and the welcome text and account rows show. A guest
        // gets the reverse, with register and sign-in buttons wired.
        if (viewModel.isLogined()) {


            singin_group.setVisibility(View.GONE);
            user_group.setVisibility(View.VISIBLE);
            myaccountgroup.setVisibility(View.VISIBLE);
            ((TextView) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_userwelcome)).setText(viewModel.getWelcomeText(this.getApplicationContext()));

        } else {


            singin_group.setVisibility(View.VISIBLE);
            user_group.setVisibility(View.GONE);
            myaccountgroup.setVisibility(View.GONE);

            ((Button) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_register)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToRegisterPage();
                }
            });

            ((Button) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_sign_in)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToSignInPage();
                }
            });

        }

        reloadMenu();

    }

    /**
     * Default toolbar: back button shown, home hidden, plain text title.
     */
    public String setActionBarTitle(String title) {
        return setActionBarTitle(false, true, true, title);
    }

    public void setCloseButtonEvent(View.OnClickListener closeButtonEvent) {
        this.ibmClose.setOnClickListener(closeButtonEvent);
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    /**
     * An empty subtitle hides the view; any other value is shown.
     */
    public void setSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            this.txtSubTitle.setVisibility(View.GONE);
        } else {
            this.txtSubTitle.setText(subTitle);
            this.txtSubTitle.setVisibility(View.VISIBLE);
        }

    }

    public void setSubTitleClickEvent(View.OnClickListener event) {
        this.txtSubTitle.setOnClickListener(event);
    }

    /**
     * Uses the first stored DOAppRate row, or a new one if none exists, and shows nothing once the
     * user has rated. With isOnlyOneTime, the popup appears only if 10075 is not yet in the stored
     * list, and either button records it. Without isOnlyOneTime, it appears on every call until
     * rated. Rate opens the store page and marks the row rated.
     */
    public void showAppRatePopup(Context context, boolean isOnlyOneTime) {
        DOAppRateDao dbCore = EBApp.daoSession.getDOAppRateDao();
        DOAppRate appUpdateObj;

        List<DOAppRate> appUpdateValue = dbCore.loadAll();
        if (!appUpdateValue.isEmpty()) {
            appUpdateObj = appUpdateValue.get(0);
        } else {
            appUpdateObj = new DOAppRate();
        }

        if (appUpdateObj.isRated) {
            //rated store app = true. return
            return;
        }

        final List<String> versionList = appUpdateObj.getDecryptedData();

        if (!isOnlyOneTime || !versionList.contains(String.valueOf(10075))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Not cancelable, so back and taps outside do not close it; only the two buttons do.
            builder.setCancelable(false);

            builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Later), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Later saves only in one-time mode; otherwise nothing is stored and the popup
                    // may return on the next call.
                    if (isOnlyOneTime) {
                        versionList.add(String.valueOf(10075));
                        appUpdateObj.storeData(versionList);
                        dbCore.insertOrReplaceInTx(appUpdateObj);
                    }

                    dialog.dismiss();
                }
            });

            builder.setPositiveButton(EBApp.getEBResources().getString(R.string.RateApp), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CommUtils.openPlayStoreAppLink(context);
                    if (isOnlyOneTime) {
                        versionList.add(String.valueOf(10075));
                        appUpdateObj.storeData(versionList);
                    }

                    // Rating is stored in both modes, which stops all later popups.
                    appUpdateObj.setIsRated(true);
                    dbCore.insertOrReplaceInTx(appUpdateObj);

                    dialog.dismiss();
                }
            });

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_rate_app, null);
            TextView dialog_rate_title = view.findViewById(R.id.dialog_rate_title);
            TextView dialog_rate_desc = view.findViewById(R.id.dialog_rate_desc);

            dialog_rate_title.setText(EBApp.getEBResources().getText(R.string.RateAppTitle));
            dialog_rate_desc.setText(EBApp.getEBResources().getText(R.string.RateAppDesc));


            builder.setView(view);


            // Any failure while creating or showing the dialog is logged, and the popup is
            // skipped.
            try {
                Dialog infoDialog = builder.create();
                infoDialog.show();
            } catch (Exception e) {
                LogUtil.printError(e);
            }
        }
    }

    /**
     * message preselects a country when it is a key of InMem.countryList; an empty message checks
     * the view model's country instead. Example: an empty message with sg in the list leaves
     * option empty, so sg is checked, while xx not in the list falls back to zz. The country
     * picked then goes to updateCountryBySelection, the fragment is refreshed and the drawer
     * rebuilt, all after a fixed 5000 ms delay under a progress dialog.
     */
    public void showCountrySelection(String message) {

        final ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>(InMem.countryList.values());
        String option;

        if (InMem.countryList.containsKey(TextUtils.isEmpty(message) ? viewModel.getCountryCode() : message)) {
            option = message;
        } else {
            option = "zz";
        }

        AlertDialog.Builder countryDialog = EBDialog.singleChoiceDialogWithIcon(
                this,
                itemValueSets,
                EBApp.getEBResources().getString(R.string.ChooseCountry), InMem.countryList.get(TextUtils.isEmpty(option) ? viewModel.getCountryCode() : option).toString(),
                true,
                true
        );
        countryDialog.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ListView lw = ((AlertDialog) dialog).getListView();
                String chooseResult = itemValueSets.get(lw.getCheckedItemPosition()).getValue();
                dltMainDrawer.closeDrawer(GravityCompat.START);

                // The country's display text, not its code, is sent to CleverTapUtils.
                CleverTapUtils.updateCountryOfAccess(itemValueSets.get(lw.getCheckedItemPosition()).getText());


                // doInBackground only passes the code through. The real work happens in
                // onPostExecute on the main thread, where views may be touched.
                AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>() {
                    @Override
                    protected String doInBackground(String... strings) {
                        return strings[0];
                    }

                    @Override
                    protected void onPostExecute(String str) {


                        super.onPostExecute(str);

                        updateCountryBySelection(str);
                        refreshCurrentFragment();

                        reloadMenu();

                        // The dismiss is skipped if the activity was destroyed during the delay.
                        if (!isDestroyed()) {
                            EBApp.dismissProgressDialog();
                        }
                    }
                };

                EBApp.showProgressDialog("The Application's language is changing...");


                Runnable action = new Runnable() {
                    @Override
                    public void run() {
                        task.execute(chooseResult);
                    }
                };

                // The Handler uses the looper of the calling thread, here the main thread inside a
                // dialog click. The task starts 5 s later.
                new Handler().postDelayed(action, 5000);


            }
        });
        countryDialog.create().show();
    }

    public void showShareButton(boolean pIsShow) {
        this.ibmShare.setVisibility(pIsShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the shared InMem warning flag whenever at least one fragment exists.
     */
    public void showWalletCountryChange(String oldCur, String newCur) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(fragments.size() - 1);

            InMem.SHOULD_SHOW_WARNING_CHANGE_CURRENCY = true;
        }
    }

    /**
     * Sets the country but keeps the language and currency already saved in settings.
     */
    protected void updateCountry(String countryCode) {

        viewModel.setCountryCode(countryCode);
        updateLanguage(InMem.doSettings.getLanguage());
        updateCurrency(InMem.doSettings.getCurrency());
    }

    /**
     * Sets the country and switches to that country's default language and currency.
     */
    protected void updateCountryBySelection(String countryCode) {

        viewModel.setCountryCode(countryCode);
        updateLanguageBasedOnCountry(countryCode);
        updateCurrency(CommUtils.getDefaultCurrencyForCountry(countryCode));
    }


    /**
     * The old value is read before setCurrency so both ends reach onCurrencyChanged. The new value
     * is then stored in InMem.currency and the wallet warning flag is raised.
     */
    protected void updateCurrency(String currency) {

        String oldCur = viewModel.getCurrency().getValue();
        viewModel.setCurrency(currency);
        ((TextView) binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.nav_header_currency)).setText(viewModel.getCurrencyCode());

        String newCur = viewModel.getCurrency().getValue();

        onCurrencyChanged(oldCur, newCur);
        InMem.currency = newCur;
        showWalletCountryChange(oldCur, newCur);
    }

    /**
     * Rebuilds EBApp.EBResources from the locale in settings, so every later getString through it
     * uses the new language. It then refreshes the country set and the drawer.
     */
    protected void updateLanguage(String language) {

        viewModel.setLanguage(language);
        EBApp.EBResources = LocaleHelper.setLocale(getApplicationContext(), InMem.doSettings.getLanguage()).getResources();

        EBApp.RefreshCountrySet();

        reloadMenu();

    }

    protected void updateLanguageBasedOnCountry(String countryCode) {
        String defaultLang = CommUtils.getDefaultLanguageForCountry(countryCode);
        updateLanguage(defaultLang);
    }

    /**
     * A null language or notice is ignored. A repeated language replaces the earlier notice.
     */
    public void updateNotice(String language, DOImportantNotice notice) {
        if (language == null || notice == null) {
            return;
        }

        productNotices.put(language, notice);

    }

    /**
     * Does nothing for unsupported users or guests. Otherwise it shows the referral row, fills in
     * the max-earn label and loads the animated GIF into the new-badge view. That view was just
     * hidden, and any failure loading the GIF is ignored.
     */
    public void updateReferralSidebarMenu() {
        if (!isSupportReferralFeatureForUser()) {
            return;
        }

        if (InMem.doUser.isLogin()) {
            View myaccountgroup = binding.activityTemplateNavview.getHeaderView(0).findViewById(R.id.navbar_header_myaccountgroup);
            View referralEl = myaccountgroup.findViewById(R.id.navbar_header_referral_rewards);

            referralEl.findViewById(R.id.item_menu_new_icon).setVisibility(View.GONE);
            referralEl.setVisibility(View.VISIBLE);
            updateReferralMaxEarn(referralEl.findViewById(R.id.item_menu_title_extra), InMem.doSettings.getCountry());

            GifImageView newIcon = referralEl.findViewById(R.id.item_menu_new_icon);
            try {
                GifDrawable drawable = new GifDrawable(EBApp.getEBResources(), R.drawable.rainbow_new_icon);
                newIcon.setImageDrawable(drawable);
            } catch (Exception ignored) {
            }

        }
    }

    public void updateitemChoose(DOItemsChoose itemsChoose) {
        this.doItemsChoose = itemsChoose;
    }

    /**
     * Fragments register this through fragmentBackListener to take over one back press.
     */
    public interface FragmentBackListener {
        boolean onFragmentBackPressed();
    }

    /**
     * Configures a RowMenuView that already exists in the header layout and creates none, so
     * itemId must be an id present in the header.
     */
    private RowMenuView setSingleNavigationMenu(int itemId, int iconId, int title, boolean hasDivider, boolean isNew) {
        RowMenuView menu = binding.activityTemplateNavview.getHeaderView(0).findViewById(itemId);
        menu.setImageDrawable(getApplicationContext(), iconId);
        menu.setText(title);
        menu.setHasDivider(hasDivider);
        menu.setNew(isNew);
        return menu;
    }

    /**
     * Adds the fragment on top of the frame instead of replacing, and hides every visible fragment
     * so it can be shown again later. The tag is the fragment's customTag for BaseFragment or
     * BaseFragmentV2, else empty, and the same tag names the back stack entry. A null fragment is
     * ignored.
     */
    public void displaySelectedScreen(Fragment fragment, int animationType, boolean isAddBackStack) {
        if (fragment == null) return;
        String existTag = "";
        if (fragment instanceof BaseFragment) {
            existTag = ((BaseFragment) fragment).customTag;
        } else if (fragment instanceof BaseFragmentV2) {
            existTag = ((BaseFragmentV2) fragment).customTag;
        }

        // Any back handler from the previous fragment is dropped; the new fragment must register
        // its own.
        fragmentBackListener = null;

        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragTrans = mFragmentManager.beginTransaction();

        // Type 1 slides horizontally, type 2 slides vertically, and any other value uses no
        // animation.
        if (animationType == 1) {
            fragTrans.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (animationType == 2) {
            fragTrans.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom);
        }

        fragTrans.add(R.id.activity_template_frame, fragment, existTag);

        List<Fragment> multiFragment = mFragmentManager.getFragments();
        if (multiFragment != null) {
            for (Fragment innerFragment : multiFragment) {
                if (innerFragment == null) continue;
                if (!innerFragment.isVisible()) continue;
                // A fragment tagged EDIT PROFILE removes the visible fragments instead of hiding
                // them.
                if (existTag.equals("EDIT PROFILE")) {
                    fragTrans.remove(innerFragment);
                } else {
                    fragTrans.hide(innerFragment);
                }
            }
        }

        if (isAddBackStack) {
            fragTrans.addToBackStack(existTag);
        }
        // commitAllowingStateLoss lets the push go through even after state is saved; if the
        // activity is then recreated, this change may be lost.
        fragTrans.commitAllowingStateLoss();

        this.dltMainDrawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Every overload ends in the seven-argument version. The close flags default to false and the
     * subtitle to null, which hides it.
     */
    public String setActionBarTitle(int title) {
        return setActionBarTitle(false, true, true, title);
    }

    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, int title) {
        return setActionBarTitle(hideBackButton, hideHome, title, false);
    }

    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, int title, boolean showClose) {
        return setActionBarTitle(hideBackButton, hideHome, false, EBApp.EBResources.getString(title), showClose);
    }

    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, boolean isHttps, int title) {
        return setActionBarTitle(hideBackButton, hideHome, isHttps, EBApp.EBResources.getString(title));
    }

    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, String title) {
        return setActionBarTitle(hideBackButton, hideHome, false, title, false);
    }

    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, boolean isHttps, String title) {
        return setActionBarTitle(hideBackButton, hideHome, isHttps, title, false);
    }

    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, boolean isHttps, String title, boolean showClose) {
        return setActionBarTitle(hideBackButton, hideHome, isHttps, title, showClose, false);
    }

    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, boolean isHttps, String title, boolean showClose, boolean showCloseButton) {
        return setActionBarTitle(hideBackButton, hideHome, isHttps, title, showClose, showCloseButton, null);
    }

    /**
     * Sets every toolbar element on each call: the close button from showCloseButton, the subtitle
     * hidden when empty, back and home from their flags, and the drawer button always hidden. An
     * empty title hides both the text title and the image header. The title is returned unchanged.
     */
    public String setActionBarTitle(boolean hideBackButton, boolean hideHome, boolean isHttps, String title, boolean showClose, boolean showCloseButton, String subTitle) {
        this.ibmClose.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(subTitle)) {
            this.txtSubTitle.setVisibility(View.GONE);
        } else {
            this.txtSubTitle.setText(subTitle);
            this.txtSubTitle.setVisibility(View.VISIBLE);
        }

        if (hideBackButton) {
            this.ibmBack.setVisibility(View.GONE);
        } else {
            this.ibmBack.setVisibility(View.VISIBLE);
        }

        this.ibmHome.setVisibility(hideHome ? View.GONE : View.VISIBLE);
        this.ibmDrawer.setVisibility(View.GONE);

        if (TextUtils.isEmpty(title)) {
            this.txtTitle.setVisibility(View.GONE);
            this.llImageAlridorHeader.setVisibility(View.GONE);
        } else {
            // A title equal to the Alridor_com string, ignoring case, shows the image header
            // instead of text.
            if (title.equalsIgnoreCase(EBApp.EBResources.getString(R.string.Alridor_com))) {
                this.txtTitle.setText(title);
                this.txtTitle.setVisibility(View.GONE);
                this.llImageAlridorHeader.setVisibility(View.VISIBLE);
            } else {
                this.txtTitle.setText(title);
                this.txtTitle.setVisibility(View.VISIBLE);
                this.llImageAlridorHeader.setVisibility(View.GONE);
            }

        }

        // sonphatLogo appears only together with the image header, and only when the settings
        // country is vn.
        if (this.llImageAlridorHeader.getVisibility() == View.VISIBLE) {
            if (InMem.doSettings.getCountry().equals("vn")) {
                sonphatLogo.setVisibility(View.VISIBLE);
            } else {
                sonphatLogo.setVisibility(View.GONE);
            }

        }

        return title;
    }
}
