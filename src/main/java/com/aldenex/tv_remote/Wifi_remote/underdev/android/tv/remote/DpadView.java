/*
 * A round directional pad that turns touches into D-pad key codes and reports them to a listener.
 * onMeasure makes the view square, and initDimensions derives the radius, center and select-circle
 * radius that getButton uses for hit-testing. onTouchEvent maps each touch to a button id, and
 * processButton sends key up and key down pairs whenever the pressed button changes, then redraws.
 * onDraw paints four quarter sectors, chevrons, diagonal cut-outs and a central circle, and
 * highlights the button held in mCurrentButton. An ExploreByTouchHelper exposes the five buttons
 * as virtual views, reusing getButton for hover lookup and sending key down/up for accessibility
 * clicks.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.aldenex.tv.remote.control.irremote.R;

import java.util.List;

public class DpadView extends View {

    /**
     * Receives KeyEvent key codes produced by getKeyCode, not the BUTTON_* ids; a press and its
     * release arrive as separate calls.
     */
    interface Listener {
        void onKeyDown(final int keyCode);

        void onKeyUp(final int keyCode);
    }

    /**
     * Button ids also serve as accessibility virtual view ids. Ids 1 to 5 index mStringResourceIds
     * as button - 1, so the order UP, DOWN, LEFT, RIGHT, CENTER must match that array.
     */
    private static final int BUTTON_NONE = 0;

    private static final int BUTTON_UP = 0x00000001;

    private static final int BUTTON_DOWN = 0x00000002;

    private static final int BUTTON_LEFT = 0x00000003;

    private static final int BUTTON_RIGHT = 0x00000004;

    private static final int BUTTON_CENTER = 0x00000005;

    private Listener mListener;

    private Paint mBackgroundPaint;

    private Paint mCuttoutPaint;

    private Paint mButtonPaint;

    private Paint mButtonHitPaint;

    private Paint mCenterPaint;

    private Paint mCenterHitPaint;

    private Paint mChevronPaint;

    /**
     * Compared in processButton to detect a change of pressed button, and read by onDraw to choose
     * the hit paint.
     */
    private int mCurrentButton = BUTTON_NONE;

    private float mCuttoutWidth;

    private float mChevronWidth;

    private float mChevronLength;

    /**
     * These hit-test dimensions are set by initDimensions from the measured diameter and stay 0
     * until the first onMeasure.
     */
    public float mDpadInset;

    public float mDpadDiameter;

    private float mDpadRadius;

    public float mSelectRadius;

    public float mDpadDirectionWidth;

    /**
     * Center equals the radius because hit-testing uses view-local coordinates on a square view
     * anchored at the top-left.
     */
    private float mDpadCenterX;

    private float mDpadCenterY;

    private ExploreByTouchHelper mExploreByTouchHelper;

    /**
     * Each constructor runs init, so paints, chevron sizes and the accessibility helper exist
     * before the first draw, touch or hover.
     */
    public DpadView(final Context context) {
        super(context);

        init(context.getResources());
    }

    public DpadView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        init(context.getResources());
    }

    public DpadView(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);

        init(context.getResources());
    }

    private void init(final Resources resources) {
        final int backgroundColor = resources.getColor(R.color.transparent);
        final int buttonHitColor = resources.getColor(R.color.transparent);
        final int buttonColor = resources.getColor(R.color.transparent);
        final int centerHitColor = resources.getColor(R.color.transparent);
        final int centerColor = resources.getColor(R.color.transparent);
        final int chevronColor = resources.getColor(R.color.transparent);

        // Must be created here, because processButton and dispatchHoverEvent call the helper
        // without a null check.
        ViewCompat.setAccessibilityDelegate(this, mExploreByTouchHelper = new DpadViewExploreByTouchHelper());

        mCuttoutWidth = resources.getDimension(R.dimen.dpad_cut_out_width);
        mChevronWidth = resources.getDimension(R.dimen.dpad_chevron_width);
        mChevronLength = resources.getDimension(R.dimen.dpad_chevron_length);

        // Initialize the paints
        mBackgroundPaint = paintOf(backgroundColor);
        // Shares the background color but adds a stroke width, so the diagonal lines drawn over
        // the sectors appear as gaps mCuttoutWidth wide.
        mCuttoutPaint = paintOf(backgroundColor, mCuttoutWidth);
        mButtonPaint = paintOf(buttonColor);
        mButtonHitPaint = paintOf(buttonHitColor);
        mCenterPaint = paintOf(centerColor);
        mCenterHitPaint = paintOf(centerHitColor);
        mChevronPaint = paintOf(chevronColor, mChevronWidth);
    }

    /**
     * Builds an anti-aliased paint in FILL style, used both for filled circles and arcs and, with
     * a stroke width, for lines.
     */
    private static Paint paintOf(final int color) {
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * drawLine uses the stroke width whatever the style, so FILL paints still draw lines of this
     * thickness.
     */
    private static Paint paintOf(final int color, final float strokeWidth) {
        final Paint paint = paintOf(color);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Get the view size
        final int width = getWidth();
        final int height = getHeight();

        // Determine radius
        final float maxRadius = (height > width ? height : width) / 2.0f;

        // Determine center
        final float finalCenterX = width / 2.0f;
        final float finalCenterY = height / 2.0f;

        // Determine chevron offset and distance from the center
        final float strokeWidth = this.mChevronWidth / 3;
        // Chevrons sit three quarters of the way from the center to the edge; with radius 150 that
        // is 112.5 pixels out.
        final float extension = (maxRadius * 3) / 4;

        final RectF rectF = new RectF(0, 0, width, height);
        canvas.drawCircle(finalCenterX, finalCenterY, maxRadius, mBackgroundPaint);
        // Angles are in degrees clockwise from the 3 o'clock direction, so -45 to 45 is the right
        // wedge; useCenter true fills a pie slice.
        canvas.drawArc(rectF, -45, 90, true, BUTTON_RIGHT == this.mCurrentButton ? this.mButtonHitPaint : this.mButtonPaint);
        final float offsetX = finalCenterX + extension;
        final float offsetY = finalCenterY;

        // The two arms converge at (offsetX, offsetY), forming a chevron that points right.
        canvas.drawLine(offsetX - mChevronLength, offsetY - strokeWidth + mChevronLength, offsetX, offsetY - strokeWidth, mChevronPaint);
        canvas.drawLine(offsetX - mChevronLength, offsetY - mChevronLength + strokeWidth, offsetX, offsetY + strokeWidth, mChevronPaint);

        // Because y grows downward, 45 to 135 degrees is the bottom wedge.
        canvas.drawArc(rectF, 45, 90, true, BUTTON_DOWN == this.mCurrentButton ? this.mButtonHitPaint : this.mButtonPaint);

        final float offsetX2 = finalCenterX;
        final float offsetY2 = finalCenterY + extension;
        canvas.drawLine(offsetX2 - mChevronLength + strokeWidth, offsetY2 - mChevronLength, offsetX2 + strokeWidth, offsetY2, mChevronPaint);
        canvas.drawLine(offsetX2 + mChevronLength - strokeWidth, offsetY2 - mChevronLength, offsetX2 - strokeWidth, offsetY2, mChevronPaint);

        // 135 to 225 degrees is the left wedge.
        canvas.drawArc(rectF, 135, 90, true, BUTTON_LEFT == this.mCurrentButton ? this.mButtonHitPaint : this.mButtonPaint);

        final float offsetX3 = finalCenterX - extension;
        final float offsetY3 = finalCenterY;

        canvas.drawLine(offsetX3 + mChevronLength, offsetY3 - strokeWidth + mChevronLength, offsetX3, offsetY3 - strokeWidth, mChevronPaint);
        canvas.drawLine(offsetX3 + mChevronLength, offsetY3 - mChevronLength + strokeWidth, offsetX3, offsetY3 + strokeWidth, mChevronPaint);

        // 225 to 315 degrees is the top wedge.
        canvas.drawArc(rectF, 225, 90, true, BUTTON_UP == this.mCurrentButton ? this.mButtonHitPaint : this.mButtonPaint);

        final float offsetX4 = finalCenterX;
        final float offsetY4 = finalCenterY - extension;

        canvas.drawLine(offsetX4 - mChevronLength + strokeWidth, offsetY4 + mChevronLength, offsetX4 + strokeWidth, offsetY4, mChevronPaint);
        canvas.drawLine(offsetX4 + mChevronLength - strokeWidth, offsetY4 + mChevronLength, offsetX4 - strokeWidth, offsetY4, mChevronPaint);

        // Diagonal cut-outs between the buttons
        canvas.drawLine(0, 0, width, height, mCuttoutPaint);

        // The diagonals are drawn after all four wedges so they sit on top and separate them.
        canvas.drawLine(width, 0, 0, height, mCuttoutPaint);

        // Central circle
        final float radius = (maxRadius / 2.4f);

        // A background-colored disc is drawn first, then the fill inset by mCuttoutWidth, which
        // leaves a ring-shaped gap around the center button.
        canvas.drawCircle(finalCenterX, finalCenterY, radius, mBackgroundPaint);
        canvas.drawCircle(finalCenterX, finalCenterY, radius - this.mCuttoutWidth, BUTTON_CENTER == this.mCurrentButton ? this.mCenterHitPaint : this.mCenterPaint);
    }

    /**
     * The view is clamped to the smallest of the max diameter, the measured width and the measured
     * height, and made square. For example, measured 400 by 600 with a max of 320 gives 320 by
     * 320. The hit-test dimensions are then recomputed on every measure pass.
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Determine the size of the diameter
        final int maxDpadDiameter =
                getResources().getDimensionPixelSize(R.dimen.dpad_max_diameter);

        final int dpadDiameter =
                Math.min(maxDpadDiameter, Math.min(getMeasuredHeight(), getMeasuredWidth()));

        setMeasuredDimension(dpadDiameter, dpadDiameter);

        initDimensions(dpadDiameter);
    }

    /**
     * Ratios are read from dimen resources as raw floats. For example, diameter 300 with a select
     * ratio of 0.4 gives mSelectRadius 60 and mDpadDirectionWidth (300 - 120) / 2 = 90.
     */
    private void initDimensions(final int diameter) {
        mDpadDiameter = diameter;

        final TypedValue insetValue = new TypedValue();
        getResources().getValue(R.dimen.dpad_inset_ratio, insetValue, true);
        mDpadInset = mDpadDiameter * insetValue.getFloat();

        mDpadRadius = mDpadDiameter / 2;
        mDpadCenterX = mDpadRadius;
        mDpadCenterY = mDpadRadius;

        final TypedValue selectRadiusValue = new TypedValue();
        getResources().getValue(R.dimen.dpad_select_diameter_ratio, selectRadiusValue, true);

        mSelectRadius = (mDpadDiameter * selectRadiusValue.getFloat()) / 2;
        // Width of the band between the outer edge and the select circle on each side; it is used
        // only for the accessibility bounds.
        mDpadDirectionWidth = (mDpadDiameter - (mSelectRadius * 2)) / 2 ;

        // Reinstalled after mDpadInset is known; getOutline reads the fields when it is called, so
        // later measures take effect.
        initOutlineProvider();
    }

    private void initOutlineProvider() {
        // Outline providers exist only from API 21; the oval is inset by mDpadInset on every side
        // of the square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(final View view, final Outline outline) {
                    outline.setOval((int) mDpadInset, (int) mDpadInset, (int) (mDpadDiameter - mDpadInset), (int) (mDpadDiameter - mDpadInset));
                }


            });
        }
    }

    /**
     * Hover events go to the helper first so touch exploration can focus individual virtual
     * buttons; otherwise the view handles them normally.
     */
    @Override
    public boolean dispatchHoverEvent(final MotionEvent motionEvent) {
        if (mExploreByTouchHelper.dispatchHoverEvent(motionEvent)) {
            return true;
        }
        return super.dispatchHoverEvent(motionEvent);
    }

    /**
     * Down and move re-evaluate the button under the pointer, so sliding from one wedge to another
     * releases the old key and presses the new one. Up, cancel and outside release the current
     * key. Returning true keeps the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                processButton(getButton(event));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                processButton(BUTTON_NONE);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                processButton(BUTTON_NONE);
                return true;
        }

        return super.onTouchEvent(event);
    }

    public void setListener(final Listener listener) {
        mListener = listener;
    }

    /**
     * Callers pass key codes from getKeyCode, where KEYCODE_UNKNOWN is 0 and so equals
     * BUTTON_NONE. Releasing when no button was held is therefore dropped, as is any call with no
     * listener set.
     */
    public void sendKeyDown(final int code) {
        if (BUTTON_NONE != code) {
            if (null != mListener) {
                mListener.onKeyDown(code);
            }
        }
    }

    public void sendKeyUp(final int code) {
        if (BUTTON_NONE != code) {
            if (null != mListener) {
                mListener.onKeyUp(code);
            }
        }
    }

    /**
     * Acts only when the button changes. Normally it announces a click for the old button, sends
     * key up for the old button, then key down for the new one. Leaving the center for a direction
     * reverses that order: center to left sends onKeyDown(DPAD_LEFT) before onKeyUp(DPAD_CENTER).
     */
    private void processButton(final int button) {
        if (mCurrentButton != button) {
            if (BUTTON_CENTER == mCurrentButton && BUTTON_NONE != button) {
                sendKeyDown(getKeyCode(button));
                sendKeyUp(getKeyCode(mCurrentButton));

                if (BUTTON_NONE != mCurrentButton) {
                    mExploreByTouchHelper.sendEventForVirtualView(mCurrentButton, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
            } else {
                if (BUTTON_NONE != mCurrentButton) {
                    mExploreByTouchHelper.sendEventForVirtualView(mCurrentButton, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                sendKeyUp(getKeyCode(mCurrentButton));
                sendKeyDown(getKeyCode(button));
            }

            // Stored before invalidate so the next onDraw highlights the new button.
            mCurrentButton = button;
            invalidate();
        }
    }

    /**
     * Uses the pointer at the action index, which for ACTION_POINTER_DOWN is the finger that just
     * went down.
     */
    private int getButton(final MotionEvent event) {
        final int pointerIndex = event.getActionIndex();
        return getButton(event.getX(pointerIndex), event.getY(pointerIndex));
    }

    /**
     * Checks run in order: outside the circle gives NONE, inside the select circle gives CENTER,
     * then the point is split by the vertical center line and tested against that side's
     * corner-to-center triangle, and finally split into top or bottom. With diameter 300, (20,150)
     * gives LEFT, while (140,20) falls outside the left triangle and above center, giving UP.
     */
    public int getButton(final float x, final float y) {
        if (!isInDpadCircle(x, y)) {
            return BUTTON_NONE;
        } else {
            if (isInSelectCircle(x, y)) {
                return BUTTON_CENTER;
            } else if (isInLeft(x)) {
                if (isInLeftTriangle(x, y)) {
                    return BUTTON_LEFT;
                } else {
                    if (isInTop(y)) {
                        return BUTTON_UP;
                    } else {
                        return BUTTON_DOWN;
                    }
                }
            } else {
                if (isInRightTriangle(x, y)) {
                    return BUTTON_RIGHT;
                } else {
                    if (isInTop(y)) {
                        return BUTTON_UP;
                    } else {
                        return BUTTON_DOWN;
                    }
                }
            }
        }
    }

    /**
     * Triangle from the top-right corner to the center to the bottom-right corner.
     */
    private boolean isInRightTriangle(final float aX, final float aY) {
        return isInTriangle(aX, aY, mDpadDiameter, 0, mDpadRadius, mDpadRadius, mDpadDiameter, mDpadDiameter);
    }

    /**
     * Triangle from the top-left corner to the center to the bottom-left corner.
     */
    private boolean isInLeftTriangle(final float aX, final float aY) {
        return isInTriangle(aX, aY, 0, 0, mDpadRadius, mDpadRadius, 0, mDpadDiameter);
    }

    private boolean isInLeft(final float aX) {
        return mDpadRadius > aX;
    }

    private boolean isInTop(float aY) {
        return mDpadRadius > aY;
    }

    private boolean isInSelectCircle(final float x, final float y) {
        return isInCircle(x, y, mDpadCenterX, mDpadCenterY, mSelectRadius);
    }

    private boolean isInDpadCircle(final float x, final float y) {
        return isInCircle(x, y, mDpadCenterX, mDpadCenterY, mDpadRadius);
    }

    /**
     * The point is inside when all three edge tests give the same sign. A zero result counts as
     * non-negative, so points on an edge can fall either way depending on the other two signs.
     */
    private boolean isInTriangle(final float aX, final float aY, final float bX, final float bY, final float cX, final float cY, final float dX, final float dY) {
        boolean output = true;

        final boolean leftTriangle1 = sign(aX, aY, bX, bY, cX, cY) < 0.0f;
        boolean leftTriangle2 = sign(aX, aY, cX, cY, dX, dY) < 0.0f;

        if ((leftTriangle1 != leftTriangle2) || (leftTriangle2 != (sign(aX, aY, dX, dY, bX, bY) < 0.0f))) {
            output = false;
        }

        return output;
    }

    /**
     * Compares squared distances to avoid a square root; points on the circle count as inside.
     */
    private boolean isInCircle(final float x, final float y, final float centerX, final float centerY, final float radius) {
        final float aX = centerX - x;
        final float aY = centerY - y;
        return ((aX * aX) + (aY * aY)) <= (radius * radius);
    }

    /**
     * Twice the signed area of triangle a, b, c; its sign tells which side of the line through b
     * and c the point a lies on.
     */
    private float sign(final float aX, final float aY, final float bX, final float bY, final float cX, final float cY) {
        return ((aX - cX) * (bY - cY) - (bX - cX) * (aY - cY));

    }

    /**
     * Any id outside 1 to 5, including BUTTON_NONE, maps to KEYCODE_UNKNOWN.
     */
    public int getKeyCode(final int button) {
        int keyCode;

        switch (button) {
            case BUTTON_UP:
                keyCode = KeyEvent.KEYCODE_DPAD_UP;
                break;
            case BUTTON_DOWN:
                keyCode = KeyEvent.KEYCODE_DPAD_DOWN;
                break;
            case BUTTON_LEFT:
                keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
                break;
            case BUTTON_RIGHT:
                keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
                break;
            case BUTTON_CENTER:
                keyCode = KeyEvent.KEYCODE_DPAD_CENTER;
                break;
            default:
                keyCode = KeyEvent.KEYCODE_UNKNOWN;
                break;
        }
        return keyCode;
    }

    class DpadViewExploreByTouchHelper extends ExploreByTouchHelper {

        /**
         * Indexed by button id minus one.
         */
        private final int[] mStringResourceIds = {
                R.string.content_desc_up_button,
                R.string.content_desc_down_button,
                R.string.content_desc_left_button,
                R.string.content_desc_right_button,
                R.string.content_desc_enter_button
        };

        public DpadViewExploreByTouchHelper() {
            super(DpadView.this);
        }

        @Override
        public int getVirtualViewAt(final float x, final float y) {

            final int possibleButton = getButton(x, y);

            // Id 0 means the point is outside the pad, so the host view itself takes focus.
            if (possibleButton == 0) {
                return ExploreByTouchHelper.HOST_ID;
            }

            return possibleButton;
        }

        @Override
        public void getVisibleVirtualViews(final List<Integer> virtualViewIds) {
            // The order added here sets accessibility traversal: up, left, center, right, down.
            virtualViewIds.add(BUTTON_UP);
            virtualViewIds.add(BUTTON_LEFT);
            virtualViewIds.add(BUTTON_CENTER);
            virtualViewIds.add(BUTTON_RIGHT);
            virtualViewIds.add(BUTTON_DOWN);
        }

        @Override
        public boolean onPerformActionForVirtualView(final int virtualViewId, final int action, final Bundle arguments) {
            switch (action) {
                case AccessibilityNodeInfo.ACTION_CLICK:
                    sendKeyDown(getKeyCode(virtualViewId));
                    sendKeyUp(getKeyCode(virtualViewId));
                    return true;
            }
            return false;
        }

        @Override
        public void onPopulateEventForVirtualView(final int virtualViewId, final AccessibilityEvent event) {
            event.setContentDescription(getStringForButton(virtualViewId));
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            node.setContentDescription(getStringForButton(virtualViewId));
            node.addAction(AccessibilityNodeInfo.ACTION_CLICK);

            Rect nodeBounds = null;

            switch (virtualViewId) {
                default:
                case ExploreByTouchHelper.INVALID_ID:
                    break;
                case BUTTON_UP:
                    nodeBounds = new Rect(0, 0, (int) mDpadDiameter - 1, (int) mDpadDirectionWidth - 1);
                    break;
                case BUTTON_DOWN:
                    nodeBounds = new Rect(0, (int) mDpadDirectionWidth + (int) (mSelectRadius * 2), (int) mDpadDiameter - 1, (int) mDpadDiameter - 1);
                    break;
                case BUTTON_LEFT:
                    nodeBounds = new Rect(0, 0, (int) mDpadDirectionWidth - 1, (int) mDpadDiameter - 1);
                    break;
                case BUTTON_RIGHT:
                    nodeBounds = new Rect(((int) mDpadDirectionWidth + (int) (mSelectRadius * 2)), 0, (int) mDpadDiameter - 1, (int) mDpadDiameter - 1);
                    break;
                case BUTTON_CENTER:
                    nodeBounds = new Rect((int) mDpadDirectionWidth, (int) mDpadDirectionWidth, (int) mDpadDirectionWidth + (int) (mSelectRadius * 2) - 1, (int) mDpadDirectionWidth + (int) (mSelectRadius * 2) - 1);
                    break;
            }
            node.setBoundsInParent(nodeBounds);
        }

        private String getStringForButton(int button) {
            return getContext().getString(mStringResourceIds[button - 1]);
        }
    }
}
