/*
 * Lists the saved images found in the app folder and lets the user zoom, share or delete each one.
 * onCreate clears the static savedCreations list, refills it through scanCreations, sorts it and
 * shows either the vertical list or the empty text. CreationAdapter calls back through
 * CreationListener with a position, and each action reads the path at that position in
 * savedCreations. When online, a Facebook native ad is requested and its view is added into the
 * llAdView layout.
 */
package taldelor.creativephotolab.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.m;
import com.facebook.ads.n;
import com.facebook.ads.o;
import com.facebook.ads.q;

import taldelor.creativephotolab.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CreationAdapter;

public class MyCreationActivity extends BaseActivity implements CreationAdapter.CreationListener {
    ImageView backButton;
    TextView emptyText;
    RecyclerView creationList;
    CreationAdapter creationAdapter;
    /**
     * Static list of file paths; adapter positions index into it, so zoom, share and delete rely
     * on it matching the adapter's order.
     */
    public static ArrayList<String> savedCreations = new ArrayList<String>();
    private q nativeAd;
    private n nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cleared first because the static list survives between visits; without this, each visit
        // would append the files again.
        savedCreations.clear();
        scanCreations(new File(AppUtils.rootPath + "/" + AppUtils.folderName + "/"));
        // Sorted as plain strings, so img10.jpg comes before img2.jpg.
        Collections.sort(savedCreations);
        creationList = (RecyclerView) findViewById(R.id.rv_mycreation);
        emptyText = (TextView) findViewById(R.id.noimage);
        creationList.setHasFixedSize(true);
        creationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter is built even for an empty list, but it is attached only when there are
        // paths.
        creationAdapter = new CreationAdapter(this, this, savedCreations);
        if (savedCreations != null && savedCreations.size() > 0) {
            creationList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            creationList.setAdapter(creationAdapter);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            creationList.setVisibility(View.GONE);
        }

        // The native ad is requested only when online; its view is added to llAdView in the
        // no-argument a callback, and the AdError callback does nothing.
        if (AppUtils.isConnected(this)) {
            nativeAd = new q(this, getString(R.string.fb_native), 1);
            nativeAd.a(new q.a() {
                @Override
                public void a() {
                    nativeAdView = new n(MyCreationActivity.this, nativeAd, o.a.HEIGHT_120);
                    LinearLayout adLayout = (LinearLayout) findViewById(R.id.llAdView);
                    adLayout.addView(nativeAdView);
                }

                @Override
                public void a(AdError adError) {

                }
            });
            nativeAd.a(m.b.e);
        }
    }

    private void scanCreations(File dir) {
        // listFiles returns null when the folder is missing or is not a directory, which the else
        // branch reports.
        File[] files = dir.listFiles();

        if (files != null) {
            // Walks from the last entry to the first; the order does not matter because onCreate
            // sorts the list afterwards.
            for (int index = files.length - 1; index >= 0; index--) {
                final String imgName = files[index].toString();
                File file = new File(imgName);
                Log.d(file.length() + "", file.length() + "");
                // Files of 1024 bytes or less are logged and skipped, not deleted. Example: a
                // 1024-byte photo.jpg is left out, and a 1025-byte one is kept.
                if (file.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                    savedCreations.add(imgName);
                }
                System.out.println(imgName);
            }
        } else {
            System.out.println("Empty Folder");
        }
    }

    @Override
    public void onItemZoom(int position) {
        final Dialog dialog = new Dialog(MyCreationActivity.this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        MyCreationActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Multiplying by 1.0 keeps the full screen size, so the dialog covers the whole display.
        int displayHeight = (int) (displayMetrics.heightPixels * (1.0));
        int displayWidth = (int) (displayMetrics.widthPixels * (1.0));
        // requestWindowFeature has to come before setContentView on the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.cancel();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.creationzoom);
        dialog.getWindow().setLayout(displayWidth, displayHeight);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_creationzoom);
        imageView.setImageURI(Uri.parse(savedCreations.get(position)));
        dialog.show();
    }

    @Override
    public void onItemShare(int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The text joins appName, the fixed label, developerName and the package name, with no
        // separator between the last two.
        share.putExtra(Intent.EXTRA_TEXT, AppUtils.appName + " Create By : " + AppUtils.developerName + getPackageName());
        // Attaches the saved file as a file Uri for whichever app the user picks.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(savedCreations.get(position))));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    @Override
    public void onItemDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyCreationActivity.this);
        builder.setTitle("Confirm Delete...");
        builder.setMessage("Are you sure to delete this?");
        builder.setIcon(R.drawable.ic_deleted);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                File file = new File(savedCreations.get(position));
                if (file.exists()) {
                    file.delete();
                }
                savedCreations.remove(position);
                creationAdapter.notifyDataSetChanged();
                if (savedCreations.size() == 0) {
                    Toast.makeText(MyCreationActivity.this, "No Image Found..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }
}
