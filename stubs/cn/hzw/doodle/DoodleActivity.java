// Stand-in for the Doodle library's DoodleActivity (cn.hzw.doodle), which is not served anywhere
// this project can reach. A small working replacement: shows the image, draws finger strokes on
// it and saves the result.
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads its DoodleParams from the extra "key_doodle_params". The save button writes the image with
 * the strokes as a JPEG next to the original and returns RESULT_OK with the new file's path in
 * "key_image_path"; a failed save returns result code -111.
 */
public class DoodleActivity extends Activity {

    private static final String KEY_PARAMS = "key_doodle_params";
    private static final String KEY_IMAGE_PATH = "key_image_path";
    private static final int RESULT_ERROR = -111;

    private DoodleParams mParams;
    private DoodleView mDoodleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParams = getIntent().getParcelableExtra(KEY_PARAMS);
        if (mParams == null) {
            finish();
            return;
        }
        if (mParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Only freehand strokes in a single colour and width are drawn here, and mSupportScaleItem
        // is ignored, unlike the Doodle library's DoodleActivity, which also offers other pens,
        // shapes, undo and zoom.
        mDoodleView = new DoodleView(this, BitmapFactory.decodeFile(mParams.mImagePath),
                mParams.mPaintColor, mParams.mPaintUnitSize);
        root.addView(mDoodleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        root.addView(save, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void save() {
        Bitmap result = mDoodleView.result();
        if (result == null) {
            setResult(RESULT_ERROR);
            finish();
            return;
        }
        File src = new File(mParams.mImagePath);
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        File out = new File(src.getParentFile(), base + "_doodle_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, 95, fos)) {
                throw new IOException("compress failed");
            }
            setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, out.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_ERROR);
        }
        finish();
    }

    /**
     * Shows the bitmap fitted and centred in the view. Strokes are kept in bitmap coordinates, so
     * the same paths draw onto the full-size result.
     */
    private static class DoodleView extends View {
        private final Bitmap mBitmap;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Path> mPaths = new ArrayList<>();
        private final Matrix mMatrix = new Matrix();
        private final Matrix mInverse = new Matrix();
        private Path mCurrent;

        DoodleView(Context context, Bitmap bitmap, int color, float strokeWidth) {
            super(context);
            mBitmap = bitmap;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setColor(color);
            mPaint.setStrokeWidth(strokeWidth);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (mBitmap == null) return;
            mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            mMatrix.invert(mInverse);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mBitmap == null) return;
            canvas.save();
            canvas.concat(mMatrix);
            canvas.drawBitmap(mBitmap, 0, 0, null);
            for (Path path : mPaths) {
                canvas.drawPath(path, mPaint);
            }
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mBitmap == null) return false;
            float[] pt = {event.getX(), event.getY()};
            mInverse.mapPoints(pt);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mCurrent = new Path();
                    mCurrent.moveTo(pt[0], pt[1]);
                    mPaths.add(mCurrent);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mCurrent != null) {
                        mCurrent.lineTo(pt[0], pt[1]);
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        mCurrent = null;
                    }
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }

        /** The original bitmap with every stroke drawn on it, or null when no image loaded. */
        Bitmap result() {
            if (mBitmap == null) return null;
            Bitmap out = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(out);
            for (Path path : mPaths) {
                canvas.drawPath(path, mPaint);
            }
            return out;
        }
    }
}
