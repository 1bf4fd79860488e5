/*
 * A clickable row that shows a title with a start icon next to a result text. Both constructors
 * call init, which inflates the layout, finds the two text views and sets the click handler. The
 * attribute constructor then applies the title, colors, icon, padding and default result text.
 * After that, setResult switches the result view between the caller's text in resultColor and
 * defaultResultText in defaultResultColor.
 */
package ru.jalsania.stolichki.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.jalsania.stolichki.R;
import androidx.core.content.ContextCompat;
import ru.jalsania.stolichki.utils.ViewUtils;
import ru.jalsania.stolichki.widget.textview.drawable.AndroidDrawableHelper;

/**
 * На всю ширину
 * слева задаём иконку
 * справа текст
 */
public class ButtonIconTextWithResult extends ConstraintLayout {

	@ColorInt public int iconTint = 0;
	@ColorInt public int resultColor = 0;
	@ColorInt public int defaultResultColor = 0;
	@Nullable public OnButtonClickedListener listener = null;
	public String defaultResultText;

	//region Views
	@Nullable public AppCompatTextView resultView = null;
	@Nullable public AppCompatTextView titleView = null;
	//endregion

	public ButtonIconTextWithResult(Context context, @Nullable AttributeSet attributeSet) {
		super(context, attributeSet);
		// init must run first, because titleView and resultView are only assigned there.
		init(context);

		TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.attrSetThree);

		if (typedArray.hasValue(R.styleable.attrSetThree_button_title)) {
			String title = typedArray.getString(R.styleable.attrSetThree_button_title);
			titleView.setText(title);
		}

		iconTint = typedArray.getColor(R.styleable.attrSetThree_iconColor, ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
		// Both result colors fall back to opaque black when their attribute is absent.
		// defaultResultColor has to be read before the default text below is shown with it.
		resultColor = typedArray.getColor(R.styleable.attrSetThree_resultColor, 0xFF000000);
		defaultResultColor = typedArray.getColor(R.styleable.attrSetThree_defaultResultColor, 0xFF000000);

		// -1 stays here when no icon attribute is given, and it is passed on unchanged as the
		// start icon id.
		@DrawableRes int drawableIcon = -1;

		if (typedArray.hasValue(R.styleable.attrSetThree_button_compound_drawable)) {
			drawableIcon = typedArray.getResourceId(R.styleable.attrSetThree_button_compound_drawable, drawableIcon);
		}

		// Unset padding becomes 8 dp converted to pixels.
		int padding = typedArray.getDimensionPixelSize(R.styleable.attrSetThree_button_compound_drawable_padding, ViewUtils.INSTANCE.dpToPx(8f));
		titleView.setCompoundDrawablePadding(padding);

		if (typedArray.hasValue(R.styleable.attrSetThree_result_default_text)) {
			defaultResultText = typedArray.getString(R.styleable.attrSetThree_result_default_text);
			resultView.setText(defaultResultText);
			resultView.setTextColor(defaultResultColor);
		}

		// The helper gets only a start icon, tinted with iconTint. Width, height and the other
		// three sides are all set to -1.
		AndroidDrawableHelper drawableHelper = new AndroidDrawableHelper();
		drawableHelper.appContext = context;
		drawableHelper.width = -1;
		drawableHelper.height = -1;
		drawableHelper.startVectorId = drawableIcon;
		drawableHelper.topVectorId = -1;
		drawableHelper.endVectorId = -1;
		drawableHelper.bottomVectorId = -1;
		drawableHelper.tint = iconTint;
		drawableHelper.applyCompoundDrawables(titleView);

		typedArray.recycle();
	}

	/**
	 * Without attributes nothing is read, so both result colors stay 0 and defaultResultText stays
	 * null.
	 */
	public ButtonIconTextWithResult (Context context) {
		super(context);
		init(context);
	}

	public final void init(Context context) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.widget_icon_result_button, this, true);
		titleView = view.findViewById(R.id.title_view);
		resultView = view.findViewById(R.id.result_view);

		// Clicks on the whole row go to a ClickActionListener built with this view and 1.
		this.setOnClickListener(new ClickActionListener(this, 1));
		this.setClickable(true);
	}

	public void setResult(String resultText) {
		// Null and empty text both restore the default. setResult("") shows defaultResultText in
		// defaultResultColor, while setResult("5") shows "5" in resultColor.
		if (TextUtils.isEmpty(resultText)) {
			resultView.setText(defaultResultText);
			resultView.setTextColor(defaultResultColor);
		} else {
			resultView.setText(resultText);
			resultView.setTextColor(resultColor);
		}
	}

	public void setTitle(String title) {
		// A null or empty title is ignored, so the current title stays.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
	}

	public void setListener(@Nullable OnButtonClickedListener listener) {
		this.listener = listener;
	}



}
