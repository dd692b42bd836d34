/*
 * Shows one notification's date, title, optional image, message and optional coupon code. The
 * constructor and the setters keep each value both in a field and in the arguments bundle.
 * onCreate reads the values back from the arguments, so a fragment the system re-creates with the
 * no-argument constructor shows the same data. onCreateView binds the values to the layout and
 * takes over the host TemplateActivity's action bar title and close button. onDestroy puts the
 * Notifications title back.
 */
package mirono.easibookbustickets.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.databinding.FragmentNotificationDetailBinding;
import mirono.easibookbustickets.utils.CommUtils;

public class NotificationDetailFragment extends BaseFragment {
    FragmentNotificationDetailBinding binding;
    /**
     * Filled by the constructor, the setters or onCreate; the argument keys used here must match
     * those written in the constructor and setters.
     */
    String messageTitle, message, date, couponCode, imgURL, deeplink;

    /**
     * Used when the system re-creates the fragment; the values then come only from the arguments
     * bundle read in onCreate.
     */
    public NotificationDetailFragment() {
    }

    /**
     * The values are kept in the arguments too, so the screen the system rebuilds shows the same
     * notification.
     */
    public NotificationDetailFragment(String date, String messageTitle, String message, String imgURL, String couponCode, String deeplink) {
        this.date = date;
        this.messageTitle = messageTitle;
        this.message = message;
        this.imgURL = imgURL;
        this.couponCode = couponCode;
        this.deeplink = deeplink;
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("messageTitle", messageTitle);
        args.putString("message", message);
        args.putString("imgURL", imgURL);
        args.putString("couponCode", couponCode);
        args.putString("deeplink", deeplink);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            date = getArguments().getString("date");
            messageTitle = getArguments().getString("messageTitle");
            message = getArguments().getString("message");
            imgURL = getArguments().getString("imgURL");
            couponCode = getArguments().getString("couponCode");
            deeplink = getArguments().getString("deeplink");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, container, false);

        binding.tvDate.setText(date);
        binding.tvTitle.setText(messageTitle);

        // With no image URL the view is set to GONE so it takes no space; otherwise Picasso scales
        // the image to fit the view's bounds.
        if(!TextUtils.isEmpty(imgURL))
        {
            Picasso.get().load(imgURL).fit().into(binding.imgNotification);
            binding.imgNotification.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.imgNotification.setVisibility(View.GONE);
        }
        binding.tvMessage.setText(message);
        // The code travels as the button's tag, and the click handler reads it back from the
        // clicked view rather than from the field.
        binding.btnCopy.setTag(couponCode);
        binding.btnCopy.setOnClickListener((btnView) -> {
            String coponCodeStr = (String) btnView.getTag();
            CommUtils.copyCouponCodeToClipboard(btnView.getContext(), coponCodeStr);
        });
        // The whole coupon row is hidden when there is no code, so the copy button only shows when
        // it has something to copy.
        if (TextUtils.isEmpty(couponCode))
        {
            binding.couponAction.setVisibility(View.GONE);
        }
        else
        {
            binding.couponAction.setVisibility(View.VISIBLE);
            binding.code.setText(couponCode);
        }

        // A click listener is attached only when a deeplink exists; without one, tapping the
        // container does nothing.
        if(!TextUtils.isEmpty(deeplink))
        {
            binding.llNotificationContainer.setOnClickListener((view) -> {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
                getContext().startActivity(i, null);
            });
        }

        // The host must be a TemplateActivity, or this cast fails; the returned value goes into
        // the title field inherited from BaseFragment.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(true, true, true, messageTitle, false, true);
        ((TemplateActivity) getActivity()).setCloseButtonEvent(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TemplateActivity) getActivity()).onBackPressed();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void refreshUI() {

    }

    @Override
    public void onDestroy() {
        ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, EBApp.EBResources.getString(R.string.title_Notifications), false, false);
        super.onDestroy();
    }

    /**
     * Keeps the field and the argument copy in step. When there are no arguments, as after the
     * no-argument constructor, only the field changes. Views show the new value only at the next
     * onCreateView.
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        if (getArguments() != null) getArguments().putString("couponCode", couponCode);
    }

    /**
     * Same pattern as setCouponCode: the message is stored in the field and, if arguments exist,
     * in the bundle under "message".
     */
    public void setMessage(String message) {
        this.message = message;
        if (getArguments() != null) getArguments().putString("message", message);
    }
}
