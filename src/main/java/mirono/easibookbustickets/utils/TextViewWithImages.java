/*
 * Turns every "[img src=name/]" tag in text set on this view into an inline ImageSpan of the
 * drawable resource with that name. setText sends each text through withImages, which scales the
 * image to the view's current line height. withImages first records the position and name of every
 * tag, then replaces them from last to first.
 */
package mirono.easibookbustickets.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that draws "[img src=name/]" in its text as the drawable of that name, sized to the
 * text's line height. A name with no drawable is left out.
 */
public class TextViewWithImages extends AppCompatTextView {

    /**
     * Only letters, digits and underscores can form a name, so a tag such as "[img src=my-icon/]"
     * does not match and stays as plain text.
     */
    private static final Pattern IMAGE_TAG = Pattern.compile("\\[img src=([a-zA-Z0-9_]+?)/\\]");

    public TextViewWithImages(Context context) {
        super(context);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The text is always stored as SPANNABLE, whatever buffer type the caller asked for, so
        // the image spans are kept.
        super.setText(withImages(getContext(), text, getLineHeight()), BufferType.SPANNABLE);
    }

    private static CharSequence withImages(Context context, CharSequence text, int size) {
        // Null and empty text go back unchanged, without building a span builder.
        if (text == null || text.length() == 0)
            return text;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = IMAGE_TAG.matcher(text);
        List<int[]> matches = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (matcher.find()) {
            // The offsets refer to the original text, which matches the builder until the first
            // deletion.
            matches.add(new int[]{matcher.start(), matcher.end()});
            names.add(matcher.group(1));
        }
        // Replaced from the end, so earlier match positions stay valid.
        for (int i = matches.size() - 1; i >= 0; i--) {
            int start = matches.get(i)[0];
            int end = matches.get(i)[1];
            // getIdentifier gives 0 when the app's package has no drawable with that name, and 0
            // is not passed on to getDrawable.
            int id = context.getResources().getIdentifier(names.get(i), "drawable", context.getPackageName());
            Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(context, id);
            if (drawable == null) {
                builder.delete(start, end);
                continue;
            }
            // With a line height of 40 and a 24x12 drawable, height is 40 and width is 24*40/12 =
            // 80. A size of 0 falls back to the intrinsic height. A drawable with no intrinsic
            // height is drawn square at that height.
            int height = size > 0 ? size : drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicHeight() > 0
                    ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
            // The bounds are at least 1 pixel each way, even when the computed sizes come out as
            // zero or negative.
            drawable.setBounds(0, 0, Math.max(1, width), Math.max(1, height));
            // The span covers the tag's own characters, so the tag text is drawn as the image
            // instead of being removed.
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
