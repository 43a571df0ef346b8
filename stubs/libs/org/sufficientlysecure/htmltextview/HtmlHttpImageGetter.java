// Stand-in for the html-textview library (no registry here serves it): loads each <img> of the
// HTML over HTTP on a background thread and redraws the TextView when it has arrived.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable holder = new LevelListDrawable();
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return;
                }
                view.post(() -> {
                    holder.addLevel(1, 1, new BitmapDrawable(view.getResources(), bitmap));
                    holder.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    holder.setLevel(1);
                    // Setting the same text again lays it out with the image's size.
                    view.setText(view.getText());
                });
            } catch (Exception e) {
                // an image that can't be loaded stays empty
            }
        }).start();
        return holder;
    }
}
