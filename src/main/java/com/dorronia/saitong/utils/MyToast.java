/*
 * Shows a short, centered toast built from the mytoast layout with the given message; the icon
 * shows the login image only when isLogin is true and is hidden otherwise.
 */
package com.dorronia.saitong.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;

public class MyToast  {

    public static void showMyToast(Context mContext, String message,boolean isLogin){
        // inflate and get the layout
        View layout=ArmsUtils.inflate(mContext, R.layout.mytoast);
        // A new Toast is built on every call, so nothing is reused between calls.
        Toast toast=new Toast(mContext);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        ImageView img = layout.findViewById(R.id.img);
        if(isLogin){
            img.setImageResource(R.mipmap.delete_edit_login);
        }else {
            // GONE also removes the icon's space, leaving only the text in the layout.
            img.setVisibility(View.GONE);
        }
        TextView TextViewInfo= layout.findViewById(R.id.TextViewInfo);
        TextViewInfo.setText(message);
        toast.show();
    }
}
