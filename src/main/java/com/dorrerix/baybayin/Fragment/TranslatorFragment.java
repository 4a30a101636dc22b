/*
 * Turns typed text into rows of character images when the button is pressed. The click handler
 * lowercases the input, splits it into words and each word into chunks that end in vowels, and
 * folds r, u and i into d, o and e. It hands each resulting name to addimage, which looks it up as
 * a mipmap resource and appends the image to the current row held in layer. addimage opens a new
 * row when the measured row width nears screenwidth. The click handler creates layer before its
 * first addimage call, so addimage depends on that order.
 */
package com.dorrerix.baybayin.Fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrerix.baybayin.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslatorFragment extends Fragment {
    Button testBtn;
    EditText testTxt;
    /**
     * imageList holds the rows; layer is the row being filled, replaced on each click and whenever
     * a row fills.
     */
    LinearLayout imageList,layer;
    /**
     * Display width in pixels, read once in onCreate; addimage compares row widths against it.
     */
    int screenwidth=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenwidth=getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_translator, container, false);
        testBtn=(Button)rootView.findViewById(R.id.testBtn);
        testTxt=(EditText)rootView.findViewById(R.id.testTxt);
        imageList=(LinearLayout)rootView.findViewById(R.id.imageList);
        TextView tvNote1=(TextView)rootView.findViewById(R.id.tvNote1);

        tvNote1.setText("NOTE: English is not covered by this application.\n * Expect missing characters when input an english word" +
                                "\n * Letters \"C, F, J, Q, V, X, and Z\" are not allowed");

            testBtn.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first makes each click redraw the whole result from scratch.
                    if(imageList.getChildCount()>0){
                        imageList.removeAllViews();
                    }

                    // Every click starts a fresh first row, since addimage appends to whatever
                    // layer points at.
                    layer=new LinearLayout(getContext());
                    layer.setOrientation(LinearLayout.HORIZONTAL);
                    layer.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                    imageList.addView(layer);

                    String resulttext=testTxt.getText().toString();
                    resulttext=resulttext.toLowerCase();
                    // A single character skips the syllable split and is only folded, so "r" is
                    // looked up as "d".
                    if(resulttext.length()==1){
                        String sub=resulttext;
                        sub=sub.replace("r","d");
                        sub=sub.replace("u","o");
                        sub = sub.replace("i", "e");
                        addimage(sub);
                    }else {
                        // Words are split on single spaces, so two spaces in a row give an empty
                        // word; it draws nothing but still gets a spacer after it.
                        String[] resultsplit = resulttext.split(" ");
                        int count = 1;
                        for (String str : resultsplit) {
                            // Split each word into consonant+vowel syllables
                            Pattern mPattern = Pattern.compile("[^aeiouy]*[aeiou]+");
                            Matcher matcher = mPattern.matcher(str);
                            // i marks where the previous match ended; taking the substring from i
                            // rather than from matcher.start() keeps skipped characters, such as a
                            // y the pattern cannot start on, in front of the next chunk. For
                            // "baybayin" the chunks are "ba", "yba" and "yi".
                            int i = 0;
                            while (matcher.find()) {
                                if (i != matcher.end()) {
                                    String x = str.substring(i, matcher.end());
                                    x = x.trim();
                                    x = x.toLowerCase();

                                    // Chunks over two characters, such as "yba", are cut by the
                                    // second pattern into pieces of at most one consonant and one
                                    // vowel: "y" then "ba".
                                    if (x.length() > 2) {
                                        // Longer chunks are broken down into single characters
                                        Pattern mPatternx = Pattern.compile("[^aeiou]?[aeiou]?");
                                        Matcher matcherx = mPatternx.matcher(x);
                                        int ii = 0;
                                        while (matcherx.find()) {
                                            // The second pattern can match empty, as at the end of
                                            // the chunk; such a match ends where ii already is and
                                            // is skipped.
                                            if (ii != matcherx.end()) {
                                                String xx = x.substring(ii, matcherx.end());
                                                xx = xx.trim();
                                                xx = xx.toLowerCase();
                                                xx = xx.replace("r", "d");
                                                xx = xx.replace("u", "o");
                                                xx = xx.replace("i", "e");
                                                // "do" is a Java keyword, so this syllable is looked
                                                // up under the resource name "dox".
                                                if (xx.equals("do")) {
                                                    xx = "dox";
                                                }
                                                addimage(xx);
                                            }
                                            ii = matcherx.end();
                                        }
                                    } else {

                                        // Two-character chunks are drawn whole after folding, so
                                        // "yi" becomes "ye".
                                        x = x.replace("r", "d");
                                        x = x.replace("u", "o");
                                        x = x.replace("i", "e");
                                        if (x.equals("do")) {
                                            x = "dox";
                                        }
                                        addimage(x);
                                    }
                                }
                                i = matcher.end();
                            }
                            // A trailing consonant gets its own character
                            str = str.substring(Math.max(str.length() - 1, 0));
                            // Only the word's last character is tested; for "baybayin" that is
                            // "n", which is drawn. An empty word gives "", which contains() finds
                            // in "aeiou", so nothing is drawn.
                            String check = "aeiou";

                            if (!(check.contains(str))) {
                                str = str.replace("r", "d");
                                str = str.replace("u", "o");
                                str = str.replace("i", "e");
                                addimage(str);
                            }

                            // Spacer between words
                            if (resultsplit.length > count) {
                                // The 40dp empty view goes after each word but the last; count
                                // tracks the words passed, so three words give two spacers. It is
                                // added to layer without the width check that addimage makes.
                                RelativeLayout rellay = new RelativeLayout(getContext());
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(40), dpToPx(40));
                                rellay.setLayoutParams(layoutParams);
                                layer.addView(rellay);
                                count++;
                            }
                        }
                    }
                }
            });
        return rootView;
    }

    /**
     * Converts dp to pixels using the system display density and truncates the result; at density
     * 2.75, 40dp gives 110. Each call writes a verbose log line.
     */
    public static int dpToPx(int dp) {
        Log.v("density",dp+" of "+Resources.getSystem().getDisplayMetrics().density);
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Looks checklast up as a mipmap name in this app's package; a name with no such resource
     * returns id 0 and adds nothing.
     */
    public void addimage(String checklast){
        ImageView myImage = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(40),dpToPx(40));
        layoutParams.gravity =Gravity.CENTER_HORIZONTAL;
        Resources res = getContext().getResources();
        int resID = res.getIdentifier(checklast, "mipmap", getContext().getPackageName());
        if(resID!=0){
            // UNSPECIFIED specs make the row report its natural width before any layout pass.
            layer.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
            int widthx=layer.getMeasuredWidth();
            // Start a new row when the current one is full
            if((screenwidth-dpToPx(40))<=widthx){
                // Example: on a 1080px screen at density 3, 40dp is 120px, so once the row reaches
                // 960px (eight 120px images) the next image opens a new row.
                layer=new LinearLayout(getContext());
                layer.setOrientation(LinearLayout.HORIZONTAL);
                layer.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                imageList.addView(layer);

            }
            myImage.setImageResource(resID);
            myImage.setLayoutParams(layoutParams);
            layer.addView(myImage);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
