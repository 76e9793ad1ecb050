/*
 * Hosts a photo editor in which a gallery picture is decoded off the UI thread, fitted into at
 * most 1440x2048 and rotated by its EXIF orientation. The picture is then shown together with a
 * frame or mask, an optional overlay, movable image stickers and text stickers, and the stickers
 * are added as children of mainFrame. The click handlers set up in onCreate toggle three panels
 * that hide one another (brightness bar, mask list, overlay list) or open the sticker and text
 * dialogs, and every one of them except gallery refuses to act until imageLoaded has been set.
 * Saving draws mainFrame into a bitmap, writes it as a JPEG, publishes its name, path and URI in
 * static fields and starts the share screen, whose result can close this screen too. The
 * brightness slider edits a colour-matrix array shared through ColorMatrixHolder, and two
 * interstitial ad objects are set up at start and offered after a save or a photo load.
 */
package taldelor.creativephotolab.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import taldelor.creativephotolab.R;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BitmapSampler;
import unnamed.ColorAdapter;
import unnamed.ColorItem;
import unnamed.ColorMatrixHolder;
import unnamed.FontAdapter;
import unnamed.FontItem;
import unnamed.FontLoader;
import unnamed.FrameItem;
import unnamed.ImageSticker;
import unnamed.InterstitialAdHolder;
import unnamed.MaskAdapter;
import unnamed.OverlayAdapter;
import unnamed.PhotoTouchListener;
import unnamed.StickerDeselectListener;
import unnamed.StickerDialog;
import unnamed.TextItem;
import unnamed.TextSticker;

/**
 * Implements the four adapter callbacks so that the mask, overlay, font and colour lists can
 * report taps directly to this activity, which then updates the matching view or text-dialog
 * state.
 */
public class PhotoEditActivity extends BaseActivity implements ColorAdapter.ColorSelectListener, FontAdapter.FontSelectListener,
		MaskAdapter.MaskSelectListener, OverlayAdapter.OverlaySelectListener {

	/**
	 * Rendered copy of mainFrame from the latest save; as a public static it stays reachable after
	 * this instance is gone.
	 */
	public static Bitmap savedBitmap;
	public static String savedName, savedPath, savedUri;
	/**
	 * Position in overlayIds of the last chosen overlay; setupOverlayList resets it to 0 and
	 * onOverlaySelected writes it before asking the adapter to rebind.
	 */
	public static int overlayIndex;

	private int lastStickerIndex;

	private InputMethodManager inputManager;
	private Typeface typeface;
	private EditText textInput;
	private Bitmap textBitmap;
	private ArrayList<FontItem> fonts;
	/**
	 * Text sticker currently in edit mode; selectText and the sticker's onSelect callback replace
	 * it, and deselectListener clears its edit state.
	 */
	private TextSticker currentText;
	private FontAdapter fontAdapter;
	private ColorAdapter colorAdapter;
	private ColorAdapter backgroundColorAdapter;
	private TextView hintView;
	/**
	 * Extras of the share screen's result, read for the "ToHome" flag in onActivityResult.
	 */
	Bundle resultExtras;

	Bitmap maskBitmap;
	FrameLayout mainFrame;
	ImageView photoView;
	ImageView overlayView;
	ImageView frameView;
	ImageView galleryButton, textButton, stickerButton, brightnessButton, effectButton, overlayButton;
	LinearLayout editBar;
	SeekBar brightnessSeek;
	RecyclerView effectList, overlayList, frameList;
	MaskAdapter maskAdapter;
	OverlayAdapter overlayAdapter;
	ArrayList<FrameItem> masks;
	/**
	 * Starts as the FrameItem passed in the intent, but onMaskSelected and addSticker overwrite it
	 * with whichever item they handled last.
	 */
	FrameItem currentFrame;
	ArrayList<Integer> overlayIds;

	/**
	 * Gate checked by save and by every editing tool; set true when a load succeeds and again in
	 * saveImage. Being static, its value carries over to a later instance in the same process.
	 */
	public static Boolean imageLoaded = false;
	Boolean pendingLoad = true;
	Boolean textDialogShown = true;
	Boolean stickerAdded = true;
	Boolean brightnessChanged = true;
	Boolean frameChanged = true;
	Boolean overlayChanged = true;

	/**
	 * Last successfully decoded photo, published statically by onBitmapLoaded.
	 */
	public static Bitmap loadedBitmap;

	/**
	 * Identity 4x5 colour matrix stored row by row, five entries per row for R, G, B and A, so
	 * indices 4, 9, 14 and 19 are the constant offsets. onCreate hands this same array to
	 * ColorMatrixHolder.values, so applyBrightness edits it in place.
	 */
	public float[] colorMatrix = new float[] { 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 };

	GestureDetector gestureDetector;
	/**
	 * Image stickers in the order this activity tracks them; onMoveToTop moves an entry to the end
	 * and onDelete removes it.
	 */
	ArrayList<View> stickerViews;
	ImageSticker currentSticker;

	private RecyclerView colorList;
	private ImageView doneButton;
	private ImageView fontStyleButton;
	private ImageView colorButton;
	private ImageView backgroundColorButton;
	private int textColor = Color.WHITE;
	private int backgroundColor = Color.TRANSPARENT;
	/**
	 * Selects what the text dialog's list shows and how colour taps are routed: 1 fonts, 2 text
	 * colours, 3 background colours.
	 */
	private int textMode = 1;
	private Matrix tempMatrix = new Matrix();
	/**
	 * One TextItem per text sticker on the canvas; the sticker callbacks find entries by identity.
	 */
	private ArrayList<TextItem> textItems;


	Toolbar toolbar;
	ImageView backButton;
	TextView titleView;
	TextView saveButton;


	AdView adView;
	private InterstitialAdHolder interstitialAd;
	private InterstitialAd fbInterstitial;

	/**
	 * Wires views, ads and click handlers. The intent must carry a FrameItem under "frame",
	 * because it is dereferenced without a null check when the frame image is set; for a
	 * non-resource frame MainActivity.frameBitmap must already hold the bitmap.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_edit);

		adView = (AdView) findViewById(R.id.adView);
		// The banner is requested only when a connection is reported; otherwise it is set GONE so
		// it takes no layout space.
		if (AppUtils.isConnected(this)) {
			AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
			adView.loadAd(adRequest);
		} else {
			adView.setVisibility(View.GONE);
		}
		// initFbInterstitial has to run before loadFbAd, which does nothing while fbInterstitial
		// is still null.
		initInterstitialAd();
		initFbInterstitial(this);
		loadFbAd();


		currentFrame = (FrameItem)getIntent().getSerializableExtra("frame");

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		backButton = (ImageView) toolbar.findViewById(R.id.back);
		titleView = (TextView) toolbar.findViewById(R.id.title);
		saveButton = (TextView) toolbar.findViewById(R.id.save);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Saving needs a loaded photo; without one only a toast is shown.
				if(!imageLoaded)
				{
					Toast.makeText(PhotoEditActivity.this,"Please Select Image...",Toast.LENGTH_SHORT).show();
				}
				else {
					// Clearing edit mode first means no sticker or text is in edit state when
					// saveImage draws mainFrame as it currently looks.
					deselectListener.onDeselect();
					editBar.setVisibility(View.GONE);
					effectList.setVisibility(View.GONE);
					saveImage();


					//change color
					galleryButton.setColorFilter(getResources().getColor(R.color.black));
					textButton.setColorFilter(getResources().getColor(R.color.black));
					stickerButton.setColorFilter(getResources().getColor(R.color.black));
					brightnessButton.setColorFilter(getResources().getColor(R.color.black));
					effectButton.setColorFilter(getResources().getColor(R.color.black));
				}
			}
		});


		// Assigns the array by reference, so later writes through ColorMatrixHolder.values also
		// change colorMatrix.
		ColorMatrixHolder.values = colorMatrix;

		mainFrame = (FrameLayout)findViewById(R.id.main_frame1);
		photoView = (ImageView)findViewById(R.id.photo);
		overlayView = (ImageView)findViewById(R.id.overlay);
		frameView = (ImageView)findViewById(R.id.frame);

		galleryButton = (ImageView) findViewById(R.id.iv_gallery);
		textButton = (ImageView) findViewById(R.id.iv_text);
		stickerButton = (ImageView) findViewById(R.id.iv_sticker);
		brightnessButton = (ImageView)findViewById(R.id.iv_brightness);
		effectButton = (ImageView)findViewById(R.id.iv_effect);
		overlayButton = (ImageView)findViewById(R.id.iv_overlay);

		frameList = (RecyclerView)findViewById(R.id.frame_list);

		editBar = (LinearLayout)findViewById(R.id.ll_Edit_bar);
		brightnessSeek = (SeekBar)findViewById(R.id.seek_brightness);

		effectList = (RecyclerView)findViewById(R.id.effect_list);
		effectList.setHasFixedSize(true);
		LinearLayoutManager effectLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		effectList.setLayoutManager(effectLayoutManager);
		// Needs effectList and its layout manager in place, since it sets the new adapter on that
		// list.
		setupMaskList();

		overlayList = (RecyclerView)findViewById(R.id.ol_list);
		overlayList.setHasFixedSize(true);
		LinearLayoutManager overlayLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		overlayList.setLayoutManager(overlayLayoutManager);
		// Also resets overlayIndex to 0 for this screen.
		setupOverlayList();

		textItems = new ArrayList<>();
		stickerViews = new ArrayList<>();

		// Loaded once; onFontSelected indexes this list by the adapter position it receives.
		fonts = FontLoader.loadFonts();

		// Consumes only double taps: SimpleOnGestureListener returns false for other events, so a
		// text sticker's touch listener passes them on to the sticker's own handling.
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				return true;
			}
		});

		// Resource frames keep their drawable id as a decimal string, which Integer.valueOf parses
		// back.
		if (currentFrame.isResource())
			frameView.setImageResource(Integer.valueOf(currentFrame.getValue()));
		else
			frameView.setImageBitmap(MainActivity.frameBitmap);


		photoView.setOnTouchListener(new PhotoTouchListener());
		// Returning false lets the touch continue after edit state is cleared, so touching the
		// frame deselects without consuming the event.
		frameView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				deselectListener.onDeselect();
				return false;
			}
		});

		galleryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deselectListener.onDeselect();
				editBar.setVisibility(View.GONE);
				effectList.setVisibility(View.GONE);
				overlayList.setVisibility(View.GONE);
				// From API level M storage read access is checked at runtime; without it the
				// gallery is not opened and the permission is requested with code 5 instead.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					if (checkSelfPermission(Manifest.permission.
							READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
					{
						openGallery();
					}
					else if (checkSelfPermission(Manifest.permission.
							READ_EXTERNAL_STORAGE)
							!= PackageManager.PERMISSION_GRANTED) {
						requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
					}
				}
				else
				{
					openGallery();
				}

				//change color
				galleryButton.setColorFilter(getResources().getColor(R.color.black));
				textButton.setColorFilter(getResources().getColor(R.color.black));
				stickerButton.setColorFilter(getResources().getColor(R.color.black));
				brightnessButton.setColorFilter(getResources().getColor(R.color.black));
				effectButton.setColorFilter(getResources().getColor(R.color.black));
			}
		});

		brightnessButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!imageLoaded)
				{
					Toast.makeText(PhotoEditActivity.this,"Please Select Image...",Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Toggles the brightness bar by its current visibility, sliding right_left on
					// show and left_right on hide, and hides the two lists so only one panel is
					// open at a time.
					if(editBar.getVisibility()==View.GONE)
					{
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_left);
						editBar.setAnimation(myAnim);
						deselectListener.onDeselect();
						editBar.setVisibility(View.VISIBLE);
						effectList.setVisibility(View.GONE);
						overlayList.setVisibility(View.GONE);
						//change color
						galleryButton.setColorFilter(getResources().getColor(R.color.black));
						textButton.setColorFilter(getResources().getColor(R.color.black));
						stickerButton.setColorFilter(getResources().getColor(R.color.black));
						brightnessButton.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
						effectButton.setColorFilter(getResources().getColor(R.color.black));
					}
					else
					{
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_right);
						editBar.setAnimation(myAnim);
						deselectListener.onDeselect();
						editBar.setVisibility(View.GONE);
						effectList.setVisibility(View.GONE);
						overlayList.setVisibility(View.GONE);
						//change color
						galleryButton.setColorFilter(getResources().getColor(R.color.black));
						textButton.setColorFilter(getResources().getColor(R.color.black));
						stickerButton.setColorFilter(getResources().getColor(R.color.black));
						brightnessButton.setColorFilter(getResources().getColor(R.color.black));
						effectButton.setColorFilter(getResources().getColor(R.color.black));
					}
				}
			}
		});

		brightnessSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The offset that ends up in the matrix is progress + 100 - 255 = progress - 155.
				// For example, progress 155 gives offset 0 and leaves the photo unchanged, while
				// progress 0 gives -155 and darkens every channel.
				applyBrightness(photoView, progress + 100);
				brightnessSeek.setVisibility(View.VISIBLE);
				brightnessChanged = true;
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});


		effectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!imageLoaded)
				{
					Toast.makeText(PhotoEditActivity.this,"Please Select Image...",Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Opening the mask list rebuilds the mask list and its adapter before it
					// becomes visible.
					if(effectList.getVisibility()==View.GONE)
					{
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_left);
						effectList.setAnimation(myAnim);
						deselectListener.onDeselect();
						editBar.setVisibility(View.GONE);
						effectList.setVisibility(View.VISIBLE);
						overlayList.setVisibility(View.GONE);
						setupMaskList();

						//change color
						galleryButton.setColorFilter(getResources().getColor(R.color.black));
						textButton.setColorFilter(getResources().getColor(R.color.black));
						stickerButton.setColorFilter(getResources().getColor(R.color.black));
						brightnessButton.setColorFilter(getResources().getColor(R.color.black));
						effectButton.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
					}
					else
					{
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_right);
						effectList.setAnimation(myAnim);
						deselectListener.onDeselect();
						editBar.setVisibility(View.GONE);
						effectList.setVisibility(View.GONE);
						overlayList.setVisibility(View.GONE);
						//change color
						galleryButton.setColorFilter(getResources().getColor(R.color.black));
						textButton.setColorFilter(getResources().getColor(R.color.black));
						stickerButton.setColorFilter(getResources().getColor(R.color.black));
						brightnessButton.setColorFilter(getResources().getColor(R.color.black));
						effectButton.setColorFilter(getResources().getColor(R.color.black));

					}
				}
			}
		});


		overlayButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!imageLoaded)
				{
					Toast.makeText(PhotoEditActivity.this,"Please Select Image...",Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Toggles the overlay list the same way, hiding the brightness bar and mask
					// list when it opens.
					if(overlayList.getVisibility()==View.GONE)
					{
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_left);
						overlayList.setAnimation(myAnim);
						deselectListener.onDeselect();
						editBar.setVisibility(View.GONE);
						effectList.setVisibility(View.GONE);
						overlayList.setVisibility(View.VISIBLE);
						setupMaskList();

						//change color
						galleryButton.setColorFilter(getResources().getColor(R.color.black));
						textButton.setColorFilter(getResources().getColor(R.color.black));
						stickerButton.setColorFilter(getResources().getColor(R.color.black));
						brightnessButton.setColorFilter(getResources().getColor(R.color.black));
						effectButton.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
					}
					else
					{
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_right);
						overlayList.setAnimation(myAnim);
						deselectListener.onDeselect();
						editBar.setVisibility(View.GONE);
						effectList.setVisibility(View.GONE);
						overlayList.setVisibility(View.GONE);
						//change color
						galleryButton.setColorFilter(getResources().getColor(R.color.black));
						textButton.setColorFilter(getResources().getColor(R.color.black));
						stickerButton.setColorFilter(getResources().getColor(R.color.black));
						brightnessButton.setColorFilter(getResources().getColor(R.color.black));
						effectButton.setColorFilter(getResources().getColor(R.color.black));
					}
				}
			}
		});

		stickerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!imageLoaded)
				{
					Toast.makeText(PhotoEditActivity.this,"Please Select Image...",Toast.LENGTH_SHORT).show();
				}
				else
				{
					editBar.setVisibility(View.GONE);
					effectList.setVisibility(View.GONE);
					overlayList.setVisibility(View.GONE);
					// The picker is shown as a fragment under the tag "Dialog"; addSticker takes
					// an index into StickerDialog.stickers.
					StickerDialog dialog = new StickerDialog();
					dialog.show(getSupportFragmentManager(), "Dialog");


					//change color
					galleryButton.setColorFilter(getResources().getColor(R.color.black));
					textButton.setColorFilter(getResources().getColor(R.color.black));
					stickerButton.setColorFilter(getResources().getColor(R.color.black));
					brightnessButton.setColorFilter(getResources().getColor(R.color.black));
					effectButton.setColorFilter(getResources().getColor(R.color.black));
				}
			}
		});


		textButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!imageLoaded)
				{
					Toast.makeText(PhotoEditActivity.this,"Please Select Image...",Toast.LENGTH_SHORT).show();
				}
				else
				{
					deselectListener.onDeselect();
					editBar.setVisibility(View.GONE);
					effectList.setVisibility(View.GONE);
					overlayList.setVisibility(View.GONE);
					// Edit state is cleared and all panels hidden before the full-screen text
					// dialog opens.
					showTextDialog();

					//change color
					galleryButton.setColorFilter(getResources().getColor(R.color.black));
					textButton.setColorFilter(getResources().getColor(R.color.black));
					stickerButton.setColorFilter(getResources().getColor(R.color.black));
					brightnessButton.setColorFilter(getResources().getColor(R.color.black));
					effectButton.setColorFilter(getResources().getColor(R.color.black));
				}

			}
		});
	}

	/**
	 * The picked image comes back to onActivityResult under request code 2, with its content URI
	 * in the result data.
	 */
	private void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, 2);
	}

	/**
	 * Sets the same offset on the red, green and blue rows while alpha's offset at index 19 stays
	 * 0, then builds a new filter from the updated array on every change. It relies on onCreate
	 * having set ColorMatrixHolder.values.
	 */
	private void applyBrightness(ImageView imageView, int progress) {
		// shift the red, green and blue offsets of the color matrix
		ColorMatrixHolder.values[4] = progress - 255;
		ColorMatrixHolder.values[9] = progress - 255;
		ColorMatrixHolder.values[14] = progress - 255;

		ColorFilter colorFilter = new ColorMatrixColorFilter(ColorMatrixHolder.values);
		imageView.setColorFilter(colorFilter);
	}

	/**
	 * Creates a fresh list and a fresh adapter on every call, so effectList always shows a newly
	 * built adapter.
	 */
	private void setupMaskList() {
		buildMaskList();
		maskAdapter = new MaskAdapter(this, masks, this);
		effectList.setAdapter(maskAdapter);
	}

	/**
	 * Twenty built-in masks, each a drawable id stored as a string with the resource flag set, so
	 * onMaskSelected takes the Integer.valueOf branch for them.
	 */
	private void buildMaskList() {
		masks = new ArrayList<>();
		masks.clear();

		masks.add(new FrameItem(String.valueOf(R.drawable.mask1), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask2), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask3), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask4), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask5), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask6), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask7), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask8), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask9), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask10), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask11), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask12), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask13), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask14), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask15), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask16), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask17), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask18), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask19), true));
		masks.add(new FrameItem(String.valueOf(R.drawable.mask20), true));
	}

	/**
	 * The index refers to the masks list built by the latest setupMaskList; a non-resource item
	 * would instead be decoded from its file path.
	 */
	@Override
	public void onMaskSelected(int index) {
		currentFrame = masks.get(index);
		if (currentFrame.isResource())
			frameView.setImageResource(Integer.valueOf(currentFrame.getValue()));
		else {
			maskBitmap = BitmapFactory.decodeFile(currentFrame.getValue());
			frameView.setImageBitmap(maskBitmap);
		}
	}


	/**
	 * The list adapter and the overlayIds list must stay in step, since onOverlaySelected uses the
	 * tapped position to index overlayIds.
	 */
	private void setupOverlayList() {
		buildOverlayList();
		overlayAdapter = new OverlayAdapter(this, overlayIds, this);
		overlayList.setAdapter(overlayAdapter);
		overlayIndex = 0;
	}

	/**
	 * Nineteen overlay drawables, in the order shown in the list.
	 */
	private void buildOverlayList() {
		overlayIds = new ArrayList<>();
		overlayIds.add(R.drawable.ol1);
		overlayIds.add(R.drawable.ol2);
		overlayIds.add(R.drawable.ol3);
		overlayIds.add(R.drawable.ol4);
		overlayIds.add(R.drawable.ol5);
		overlayIds.add(R.drawable.ol6);
		overlayIds.add(R.drawable.ol7);
		overlayIds.add(R.drawable.ol8);
		overlayIds.add(R.drawable.ol9);
		overlayIds.add(R.drawable.ol10);
		overlayIds.add(R.drawable.ol11);
		overlayIds.add(R.drawable.ol12);
		overlayIds.add(R.drawable.ol13);
		overlayIds.add(R.drawable.ol14);
		overlayIds.add(R.drawable.ol15);
		overlayIds.add(R.drawable.ol16);
		overlayIds.add(R.drawable.ol17);
		overlayIds.add(R.drawable.ol18);
		overlayIds.add(R.drawable.ol19);
	}

	/**
	 * overlayIndex is stored before notifyDataSetChanged so that the rebind runs after the new
	 * value is in place, and overlayView then shows the chosen drawable.
	 */
	@Override
	public void onOverlaySelected(int index) {
		overlayIndex = index;
		overlayAdapter.notifyDataSetChanged();
		overlayView.setImageResource(overlayIds.get(index));
	}

	/**
	 * Builds an ImageSticker from an item of StickerDialog.stickers, using either a drawable id or
	 * a decoded file, adds it to mainFrame, selects it and hooks its delete, select and
	 * move-to-top callbacks. addView with fillParams sets the layout last, so the sticker view
	 * spans mainFrame and the 200x200 params set just before are replaced.
	 */
	public void addSticker(final int index)
	{
		final ImageSticker sticker = new ImageSticker(this);
		currentFrame = StickerDialog.stickers.get(index);
		if (currentFrame.isResource())
			sticker.setImageResource(Integer.valueOf(currentFrame.getValue()));
		else
			sticker.setBitmap(BitmapFactory.decodeFile(currentFrame.getValue()));

		lastStickerIndex = index;

		FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		fillParams.gravity = Gravity.CENTER;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 200);
		params.gravity = Gravity.CENTER;
		sticker.setLayoutParams(params);
		mainFrame.addView(sticker, fillParams);

		stickerViews.add(sticker);
		selectSticker(sticker);
		stickerAdded = true;

		sticker.setOperationListener(new ImageSticker.ImageStickerListener() {
			@Override
			public void onDelete() {
				// Removes the sticker from the tracking list and from the canvas, so a later save
				// no longer draws it.
				stickerViews.remove(sticker);
				mainFrame.removeView(sticker);
			}

			@Override
			public void onSelect(ImageSticker myImageSticker) {
				// Clears edit state on both kinds of sticker and then moves editing to the tapped
				// sticker.
				deselectListener.onDeselect();
				currentSticker.setInEdit(false);
				currentSticker = myImageSticker;
				currentSticker.setInEdit(true);
			}

			@Override
			public void onMoveToTop(ImageSticker myImageSticker) {
				// indexOf compares with equals; an already-last sticker returns early, otherwise
				// its entry moves to the end of stickerViews. This changes only the list order.
				int position = stickerViews.indexOf(myImageSticker);
				if (position == stickerViews.size() - 1) {
					return;
				}
				View moved = stickerViews.remove(position);
				stickerViews.add(stickerViews.size(), moved);
			}
		});
	}

	/**
	 * Keeps at most one image sticker in edit mode by turning the previous one off first.
	 */
	private void selectSticker(ImageSticker sticker) {
		if (currentSticker != null) {
			currentSticker.setInEdit(false);
		}
		currentSticker = sticker;
		sticker.setInEdit(true);
	}

	/**
	 * Called before each tool action, on save and on frame touches, so neither kind of sticker
	 * stays in edit mode once another action starts.
	 */
	StickerDeselectListener deselectListener = new StickerDeselectListener() {
		@Override
		public void onDeselect() {
			if (currentSticker != null) {
				currentSticker.setInEdit(false);
			}
			if (currentText != null) {
				currentText.setInEdit(false);
			}
		}
	};


	/**
	 * Builds the full-screen text dialog each time it is opened. Font, colour and background
	 * choices accumulate in the activity fields, and Done renders the text into a cropped bitmap
	 * that becomes a new TextSticker on mainFrame.
	 */
	private void showTextDialog() {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.text_layout);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));

		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so typing can start right away; Done hides it again.
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		// A detached TextView that only mirrors the chosen typeface and colours; the code here
		// never adds it to a layout.
		hintView = new TextView(this);
		// Each dialog starts with white text, no background and the default typeface, whatever the
		// previous text used.
		textColor = Color.WHITE;
		backgroundColor = Color.TRANSPARENT;
		typeface = Typeface.DEFAULT;

		textInput = (EditText) dialog.findViewById(R.id.edittext);
		textInput.requestFocus();
		textInput.setTypeface(Typeface.DEFAULT);
		textInput.setTextColor(textColor);
		textInput.setGravity(Gravity.CENTER);

		colorList = (RecyclerView) dialog.findViewById(R.id.rvTextColor);
		fontAdapter = new FontAdapter(PhotoEditActivity.this, fonts, PhotoEditActivity.this);
		colorList.setAdapter(fontAdapter);
		colorList.setLayoutManager(new LinearLayoutManager(PhotoEditActivity.this, LinearLayoutManager.HORIZONTAL, false));

		// The same colours feed both adapters; the raw list holds Integer values that are cast
		// back below.
		final ArrayList fontColor = buildColorList();

		ArrayList<ColorItem> items = new ArrayList<>();
		ArrayList<ColorItem> background = new ArrayList<>();
		// The background list begins with a transparent entry, so background position i+1 holds
		// the colour at text-colour position i.
		background.add(new ColorItem(Color.TRANSPARENT, false, false));

		if (fontColor != null && fontColor.size() > 0)
			for (int i=0; i<fontColor.size(); i++)
			{
				items.add(new ColorItem((Integer)fontColor.get(i), false, false));
				background.add(new ColorItem((Integer)fontColor.get(i), false, true));
			}
		colorAdapter = new ColorAdapter(PhotoEditActivity.this, items, PhotoEditActivity.this);
		backgroundColorAdapter = new ColorAdapter(PhotoEditActivity.this, background, PhotoEditActivity.this);

		fontStyleButton = (ImageView) dialog.findViewById(R.id.iv_fontstyle);
		// Each of the three buttons sets textMode and puts its adapter on the shared list, so
		// later colour taps are routed to the matching field.
		fontStyleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				textMode = 1;
				PhotoEditActivity.this.colorList.setAdapter(fontAdapter);
				PhotoEditActivity.this.colorList.setLayoutManager(new LinearLayoutManager(PhotoEditActivity.this,LinearLayoutManager.HORIZONTAL,false));
			}
		});

		colorButton = (ImageView) dialog.findViewById(R.id.iv_color);
		colorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textMode = 2;
				colorList.setAdapter(colorAdapter);
				colorList.setLayoutManager(new LinearLayoutManager(PhotoEditActivity.this,LinearLayoutManager.HORIZONTAL,false));
			}
		});


		backgroundColorButton = (ImageView) dialog.findViewById(R.id.iv_backgroundcolor);
		backgroundColorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textMode = 3;
				colorList.setAdapter(backgroundColorAdapter);
				colorList.setLayoutManager(new LinearLayoutManager(PhotoEditActivity.this,LinearLayoutManager.HORIZONTAL,false));
			}
		});

		doneButton = (ImageView) dialog.findViewById(R.id.iv_done);

		final TextView enteredText = (TextView) dialog.findViewById(R.id.txtEnteredText);

		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("ClickableViewAccessibility")
			public void onClick(View v) {
				// trim().matches("") is true for empty or whitespace-only input; then only a toast
				// is shown and the dialog stays open.
				if (textInput.getText().toString().trim().matches(""))
					Toast.makeText(PhotoEditActivity.this, "Please enter text First", Toast.LENGTH_SHORT).show();
				else {
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
					String text = textInput.getText().toString();
					if (!text.isEmpty()) {
						enteredText.setText(text);
						enteredText.setTypeface(textInput.getTypeface());
						enteredText.setTextColor(textInput.getTextColors());
						enteredText.setGravity(textInput.getGravity());
						enteredText.setBackgroundColor(backgroundColor);
						// The drawing cache gives a bitmap of enteredText with its typeface,
						// colour and background. A throwaway ImageView shows it, viewToBitmap
						// measures and draws that view, and cropToContent trims the transparent
						// margins. With a transparent background only the glyph area is kept,
						// while a background colour makes the whole box opaque and keeps all of
						// it.
						enteredText.setDrawingCacheEnabled(true);

						// render the entered text into a bitmap for the sticker
						ImageView imageView = new ImageView(PhotoEditActivity.this);
						enteredText.buildDrawingCache();
						imageView.setImageBitmap(enteredText.getDrawingCache());
						textBitmap = PhotoEditActivity.viewToBitmap(imageView);
						textBitmap = cropToContent(textBitmap);

						// Sizes the throwaway view to the cropped bitmap; the sticker below uses
						// textBitmap itself.
						imageView.setLayoutParams(new FrameLayout.LayoutParams(textBitmap.getWidth(), textBitmap.getHeight()));
						enteredText.setDrawingCacheEnabled(false);

						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
					} else {
						Toast.makeText(PhotoEditActivity.this, "text empty", Toast.LENGTH_SHORT).show();
					}

					TextSticker sticker = new TextSticker(PhotoEditActivity.this);

					// The sticker shows the bitmap rendered in the branch above.
					sticker.setBitmap(textBitmap);

					// Touches go to the shared gesture detector, which consumes only double taps.
					sticker.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View view, MotionEvent motionEvent) {
							return gestureDetector.onTouchEvent(motionEvent);
						}
					});
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
					params.gravity = Gravity.CENTER;
					mainFrame.addView(sticker, params);
					// Records the sticker with the raw entered text, so onDelete and onMoveToTop
					// can find the entry later.
					textItems.add(new TextItem(null, sticker, true, text));

					selectText(sticker);

					sticker.setOperationListener(new TextSticker.TextStickerListener() {
						@Override
						public void onDelete() {
							// Looks up the entry by identity, removes it and takes the sticker off
							// the canvas.
							int position = 0;
							while (textItems.get(position).getSticker() != sticker) {
								position++;
							}
							textItems.remove(position);
							mainFrame.removeView(sticker);
						}

						@Override
						public void onSelect(TextSticker myTextSticker) {
							// Clears edit state on everything, then moves text editing to the
							// tapped sticker.
							deselectListener.onDeselect();
							currentText.setInEdit(false);
							currentText = myTextSticker;
							currentText.setInEdit(true);
						}

						@Override
						public void onMoveToTop(TextSticker myTextSticker) {
							// Looks up the entry by identity; if it is already last, the method
							// returns early. Otherwise the entry moves to the end of textItems and
							// gets its touch listener set again.
							int position = 0;
							while (textItems.get(position).getSticker() != myTextSticker) {
								position++;
							}
							if (position == textItems.size() - 1) {
								return;
							}

							TextItem model = textItems.remove(position);
							model.getSticker().setOnTouchListener(new View.OnTouchListener() {
								@Override
								public boolean onTouch(View view, MotionEvent motionEvent) {
									return gestureDetector.onTouchEvent(motionEvent);
								}
							});
							textItems.add(textItems.size(), model);
						}
					});

					dialog.dismiss();
				}
			}
		});
		// Size is applied after show: the window attributes are copied, set to match the parent in
		// both directions and written back.
		dialog.show();

		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		wmlp.copyFrom(window.getAttributes());
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(wmlp);

		textDialogShown = true;
	}

	/**
	 * Hues run from 0 to 360 inclusive in 20-degree steps, which gives 19 hues. The list holds 19
	 * full colours, then 57 pastel ones at saturation 0.25, 0.5 and 0.75, then 38 darker ones at
	 * value 0.5 and 0.75. It ends with a grey ramp from black upward in value steps of 0.1, and
	 * whether a last step is added depends on float rounding of that running sum.
	 */
	public static ArrayList buildColorList()
	{
		ArrayList results = new ArrayList<>();
		float gap = 20;
		for (float h = 0; h <= 360; h += gap)
			results.add(hsvToColor(h, 1.0f, 1.0f));
		for (float h = 0; h <= 360; h += gap)
		{
			results.add(hsvToColor(h, 0.25f, 1.0f));
			results.add(hsvToColor(h, 0.5f, 1.0f));
			results.add(hsvToColor(h, 0.75f, 1.0f));
		}
		for (float h = 0; h <= 360; h += gap)
		{
			results.add(hsvToColor(h, 1.0f, 0.5f));
			results.add(hsvToColor(h, 1.0f, 0.75F));
		}
		for (float h = 0.0f; h <= 1F; h += 0.1F)
			results.add(hsvToColor(0.0F, 0.0F, h));

		return results;
	}

	public static int hsvToColor(float h, float s, float v)
	{
		// Alpha 255 makes every generated colour fully opaque.
		return Color.HSVToColor(255, new float[] { h, s, v });
	}

	/**
	 * Keeps at most one text sticker in edit mode by turning the previous one off first.
	 */
	private void selectText(TextSticker sticker) {
		if (currentText != null) {
			currentText.setInEdit(false);
		}
		currentText = sticker;
		sticker.setInEdit(true);
	}

	// crops the bitmap to the bounds of its non-transparent pixels, or returns null if there are none
	Bitmap cropToContent(Bitmap bitmap){
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The bounds start inverted so the first opaque pixel sets all four. Example: in a 10x5
		// bitmap whose only non-transparent pixels are (2,1) and (6,3), this gives left 2, right
		// 6, top 1 and bottom 3, and a 5x3 crop starting at (2,1).
		int top = height, bottom = -1, left = width, right = -1;
		for(int y=0; y<height; ++y){
			for(int x=0; x<width; ++x){
				// Shifts the ARGB value right by 24 to read its alpha byte, so any alpha above 0,
				// even a faint one, counts as content.
				if(((bitmap.getPixel(x, y) >> 24) & 0xff) > 0){
					if(left > x)
						left = x;
					if(right < x)
						right = x;
					if(top > y)
						top = y;
					if(bottom < y)
						bottom = y;
				}
			}
		}
		// Still-inverted bounds mean no pixel had any alpha.
		if(bottom < top || right < left)
			return null;
		return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
	}

	/**
	 * A view that has not been measured is measured, laid out at the origin and drawn at that
	 * size; a view that is already measured is drawn at its current width and height.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap returnedBitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return returnedBitmap;
	}


	/**
	 * Builds the typeface from the asset path of the tapped font on each pick, then applies it to
	 * the input and to hintView.
	 */
	@Override
	public void onFontSelected(int index) {
		typeface = Typeface.createFromAsset(getAssets(), fonts.get(index).getPath());
		this.textInput.setTypeface(typeface);
		this.hintView.setTypeface(typeface);
	}

	/**
	 * Shared by both colour adapters; in text-colour mode the colour goes to the input's text and
	 * hint and to hintView, so typing shows it at once.
	 */
	@Override
	public void onTextColorSelected(int position, int color) {
		// The position refers to whichever adapter textMode says is showing. In mode 3, the color
		// is kept for the text sticker's background. Mode 1 ignores color callbacks.
		if (textMode == 2)
		{
			colorAdapter.select(position);
			textColor = color;
			this.textInput.setHintTextColor(textColor);
			this.hintView.setHintTextColor(textColor);
			this.textInput.setTextColor(textColor);
			this.hintView.setTextColor(textColor);
		}
		else if (textMode == 3)
		{
			backgroundColorAdapter.select(position);
			backgroundColor = color;
		}
	}

	/**
	 * The bitmap is captured and written before the save screen is started, which happens only once
	 * the file is written. That screen's request code 6 is handled in onActivityResult.
	 */
	private void saveImage()
	{
		// mainFrame must already be laid out with a non-zero size for the capture; if the write
		// fails, a toast is shown and no screen is started.
		savedBitmap = captureView(mainFrame);
		if (!saveBitmap(savedBitmap)) {
			Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
			return;
		}

		startActivityForResult(new Intent(this, SaveWithShareActivity.class), 6);
		// The share screen is started before showInterstitial, which shows the ad only if one is
		// loaded.
		imageLoaded = true;
		showInterstitial();

	}

	/**
	 * Draws the view and its children, including the stickers added to mainFrame, into a new ARGB
	 * bitmap of the view's current size.
	 */
	private Bitmap captureView(View view)
	{
		Bitmap result = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		view.draw(canvas);
		return result;
	}

	private boolean saveBitmap(Bitmap result)
	{
		// The name is the prefix plus a timestamp down to the second, so two saves within the same
		// second use the same name and the second write replaces the first.
		final String name = "taldelor_" + new SimpleDateFormat("yyMMdd_HHmmss").format(new Date()) + ".jpg";

		// mkdir creates only the last folder level, so AppUtils.rootPath must already exist.
		File fold = new File(AppUtils.rootPath + "/" + AppUtils.folderName);
		if (!fold.exists()) {
			fold.mkdir();
		}

		File myDir = new File(AppUtils.rootPath+"/"+AppUtils.folderName);

		if (!myDir.exists())
			myDir.mkdir();

		final File file = new File(myDir, name);
		file.renameTo(file);

		// These statics are set before the write, so they name the new file even when the write
		// fails.
		savedName = file.getName();
		savedUri = "file://" + AppUtils.rootPath + "/" + AppUtils.folderName +"/"+ name;
		savedPath = AppUtils.rootPath + "/" + AppUtils.folderName +"/"+ name;

		// Writes at JPEG quality 100; any exception, including a failed open, is printed and
		// reported as false.
		try (OutputStream out = new FileOutputStream(file)) {
			result.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();

			// Asks the media scanner to index the new file so it shows up in galleries.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedUri))));

			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" +  savedPath)));

			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.fromFile(file)));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Only RESULT_OK results are handled, so cancelled picks and cancelled share screens change
	 * nothing. Code 2 starts an asynchronous load of the picked URI, and code 6 forwards a
	 * "ToHome" request to this screen's own caller and finishes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
			switch (requestCode) {
				case 2:
					Uri uri = data.getData();
					try {
						PhotoLoadTask task = new PhotoLoadTask(true);
						task.execute(uri.toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 6:
					resultExtras = data.getExtras();
					if (resultExtras.getBoolean("ToHome")) {
						Intent res = new Intent();
						res.putExtra("ToHome", true);
						setResult(RESULT_OK  , res);
						finish();
					}
					break;
			}
	}


	/**
	 * Decodes the picked photo in doInBackground and hands the result to onBitmapLoaded, which
	 * runs on the UI thread through onPostExecute.
	 */
	class PhotoLoadTask extends AsyncTask<String, Void, Bitmap> {
		public boolean fitToScreen;

		@Override
		protected Bitmap doInBackground(String... params) {
			return decodeScaled(params);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			onBitmapLoaded(bitmap);
		}

		public PhotoLoadTask(boolean screen) {
			fitToScreen = screen;
		}

		protected Bitmap decodeScaled(String... params) {
			return decodeSampled(params[0]);
		}

		/**
		 * A bounds-only pass reads the size, the target is fitted into 1440x2048, and a sampled
		 * decode is drawn scaled into a bitmap of exactly the target size. The result is then
		 * rotated by EXIF orientation, and null is returned on an unreadable file or on running
		 * out of memory.
		 */
		public Bitmap decodeSampled(String path)
		{
			Bitmap sampledBitmap = null;
			path = resolvePath(path);
			Bitmap bitmap;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			// A file that cannot be decoded reports its bounds as -1.
			if (options.outWidth <= 0)
				return null;

			int maxHeight = options.outHeight;
			int maxWidth = options.outWidth;
			float maxAspect = (float) maxWidth / maxHeight;

			// fit the image into 1440x2048 keeping its aspect ratio
			if (maxHeight > 2048 || maxWidth > 1440) {
				if (maxAspect < 1440F / 2048) {
					maxWidth = (int) ((float) maxWidth * (2048F / (float) maxHeight));
					maxHeight = 2048;
				} else if (maxAspect > 1440F / 2048) {
					maxHeight = (int) ((float) maxHeight * (1440F / (float) maxWidth));
					maxWidth = 1440;
				} else {
					maxHeight = 2048;
					maxWidth = 1440;
				}
			}

			// The sampled decode only reduces memory; the exact target size comes from the scaled
			// drawing below.
			options.inSampleSize = BitmapSampler.calculateSampleSize(options, maxWidth, maxHeight);
			options.inJustDecodeBounds = false;
			options.inDither = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			options.inTempStorage = new byte[16 * 1024];
			try
			{
				bitmap = BitmapFactory.decodeFile(path, options);
			}
			catch (OutOfMemoryError exception)
			{
				exception.printStackTrace();
				bitmap = null;
			}
			try
			{
				sampledBitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
			}
			catch (OutOfMemoryError exception)
			{
				exception.printStackTrace();
				sampledBitmap = null;
			}
			if (bitmap == null || sampledBitmap == null)
				return null;
			// After the full decode, outWidth and outHeight hold the decoded size. Example: a
			// 1500x2000 decode with a 1440x1920 target gives scales of 0.96 on both axes.
			float originalWidth = options.outWidth;
			float originalHeight = options.outHeight;
			float scaleX = maxWidth / originalWidth;
			float scaleY = maxHeight / originalHeight;
			float halfWidth = maxWidth / 2.0F;
			float halfHeight = maxHeight / 2.0F;

			Matrix scaleMatrix = new Matrix();
			scaleMatrix.setScale(scaleX, scaleY, halfWidth, halfHeight);
			Canvas canvas = new Canvas(sampledBitmap);
			canvas.setMatrix(scaleMatrix);
			// The bitmap is drawn centred and then scaled about the centre, so it fills the target
			// bitmap.
			canvas.drawBitmap(bitmap, halfWidth - bitmap.getWidth() / 2, halfHeight - bitmap.getHeight() / 2,
					new Paint(Paint.FILTER_BITMAP_FLAG));

			try {

				// EXIF is read from the resolved file path; on IOException the unrotated bitmap is
				// returned.
				ExifInterface ei = new ExifInterface(path);
				int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

				Bitmap rotatedBitmap = null;
				Matrix matrix = new Matrix();
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
					matrix.postRotate(90);
				else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
					matrix.postRotate(180);
				else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
					matrix.postRotate(270);

				// With no rotation the identity matrix keeps the size; a 90 or 270 degree turn
				// swaps it, so for example 1440x1920 becomes 1920x1440.
				rotatedBitmap = Bitmap.createBitmap(sampledBitmap, 0, 0, sampledBitmap.getWidth(), sampledBitmap.getHeight(), matrix, true);
				return rotatedBitmap;
			} catch (IOException e){
				e.printStackTrace();
			}
			return sampledBitmap;
		}

		/**
		 * Converts a content URI into a file path through the "_data" column of the first row of
		 * the query; when the query returns no cursor, the URI's own path is used.
		 */
		private String resolvePath(String path) {
			Uri fileUri = Uri.parse(path);
			Cursor cursor = getContentResolver().query(fileUri, null, null, null, null);
			String filePath;
			if (cursor == null) {
				filePath = fileUri.getPath();
			} else {
				cursor.moveToFirst();
				filePath = cursor.getString(cursor.getColumnIndex("_data"));
				cursor.close();
			}
			return filePath;
		}

		/**
		 * A null result only shows a toast and leaves the previous state as it was; otherwise the
		 * photo is shown and the tools are unlocked.
		 */
		protected void onBitmapLoaded(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			if (bitmap == null) {
				Toast.makeText(PhotoEditActivity.this, "Image not loaded", Toast.LENGTH_SHORT).show();
				return;
			}
			loadedBitmap = bitmap;
			photoView.setImageBitmap(loadedBitmap);
			imageLoaded = true;
			pendingLoad = true;

			// Runs after every successful load, so that ad check happens each time a photo is
			// picked.
			showFbInterstitial();

		}
	}


	/**
	 * The first request goes out when the ad object is created, and each onAdReady callback issues
	 * another one.
	 */
	void initInterstitialAd() {
		interstitialAd = new InterstitialAdHolder(PhotoEditActivity.this);
		interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdShown() {
			}
			@Override
			public void onAdError(int errorCode) {
			}
			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdReady() {
				interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
			}

			@Override
			public void onAdDismissed() {
			}
		});
		interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
	}

	/**
	 * Shows the ad only when isLoaded reports true; otherwise nothing happens.
	 */
	public void showInterstitial(){
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Errors are only logged under the tag "adserror"; the e callback calls loadFbAd again.
	 */
	private void initFbInterstitial(Context context) {
		fbInterstitial = new InterstitialAd(context, context.getResources().getString(R.string.fb_inter));
		fbInterstitial.setAdListener(new InterstitialAdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				Log.e("adserror", " " + adError.b());
			}

			@Override
			public void a(Ad ad) {

			}

			@Override
			public void b(Ad ad) {

			}

			@Override
			public void c(Ad ad) {

			}

			@Override
			public void d(Ad ad) {
			}

			@Override
			public void e(Ad ad) {
				loadFbAd();
			}
		});
	}

	/**
	 * Calls a() on the ad object only once it exists.
	 */
	private void loadFbAd(){
		if(fbInterstitial!=null){
			fbInterstitial.a();
		}
	}

	/**
	 * Calls c() only when the object exists and b() returns true.
	 */
	public void showFbInterstitial(){

		if(fbInterstitial!=null && fbInterstitial.b() ){
			fbInterstitial.c();
		}
	}
}
