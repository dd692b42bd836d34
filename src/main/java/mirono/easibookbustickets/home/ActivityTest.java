package mirono.easibookbustickets.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.Captcha;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.databinding.ActivityTestBinding;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * Shows a single text captcha image in the layout's image view. It keeps no state beyond the
 * binding.
 */
public class ActivityTest extends AppCompatActivity {

    private ActivityTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);


        // Sizes are given in dp and converted to pixels, so the captcha keeps its physical size on
        // any screen density. It is 250 dp wide and 80 dp high.
        int height = CommUtils.convertDpToPixel(this.getApplicationContext(), 80);
        int width = CommUtils.convertDpToPixel(this.getApplicationContext(), 250);

        //TextCaptcha is the implementation of @Captcha used here
        //@width -- the width of the image captcha in pixels
        //@height	-- the height of the image captcha in pixels
        //@length	-- the number of characters in the captcha text
        //@options	-- the character sets the underlying text belongs to
        //@context --  the application context
        Captcha captcha = new TextCaptcha(width, height, 5, TextCaptcha.TextOptions.NUMBERS_AND_LETTERS, this.getApplicationContext());
        //captcha image is returned as bitmap by captcha.getImage()
        binding.imgView.setImageBitmap(captcha.getImage());


    }
}
