/*
 * Custom View that shows a random captcha code as a bitmap of rotated, colored characters with
 * noise points and lines, and checks user input against it. Attributes are read first, then the
 * code is generated. The bitmap is built lazily on the first onDraw, after the view's size has
 * been copied into static fields that the static noise helpers read. Touching the view or calling
 * refresh makes a new code and redraws it. verifyIgnoreCase and verifyExact compare input with the
 * current code.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lorvito.wannengxiaoge.R;

import java.util.Random;

public class VerifyCode extends View {

    /**
     * Shared by every instance, as are the two size fields; each onDraw overwrites the sizes
     * before any bitmap is built.
     */
    private static Random random = new Random();
    private static int canvasWidth;
    private static int canvasHeight;

    private String code;                // 验证的字符串
    private int fontSize;               // 字体大小
    private int codeLength;             // 验证码长度
    private Paint paint;                // 画笔
    private Rect textBounds;            // 字体区域
    private int bgColor;                // 背景
    private Bitmap codeBitmap;          // 验证码图片
    /**
     * Defaults to false, so codes are digits only unless attribute index 3 is set.
     */
    private boolean allowChars;          // 是否允许字母
    private int pointCount;             // 干扰点个数
    private int lineCount;              // 干扰线个数

    /**
     * This constructor uses the default attributes and the usual paint setup.
     */
    public VerifyCode(Context context) {
        this(context, null);
    }

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        initPaint();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCode);
        // getIndexCount counts only the attributes actually present, so the loop visits just
        // those.
        int attrCount = typedArray.getIndexCount();
        // 16 sp is converted to pixels for the current display, e.g. 32 px at density 2.0 with the
        // default font scale.
        fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        codeLength = 4;
        pointCount = 100;
        lineCount = 3;
        bgColor = Color.WHITE;
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                // Cases are raw indices into R.styleable.VerifyCode; attributes left out of the
                // XML keep the defaults set before this loop.
                case 0:
                    fontSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                    break;
                case 2:
                    codeLength = typedArray.getInteger(attr, 4);
                    break;
                case 4:
                    pointCount = typedArray.getInteger(attr, 100);
                    break;
                case 5:
                    lineCount = typedArray.getInteger(attr, 3);
                    break;
                case 3:
                    allowChars = typedArray.getBoolean(attr, false);
                    break;
                case 1:
                    bgColor = typedArray.getColor(attr, Color.WHITE);
                    break;
            }
        }
        typedArray.recycle();
    }

    private void initPaint() {
        // The code must exist before measurement, which needs it to size the view.
        code = generateCode(codeLength, allowChars);
        paint = new Paint();
        paint.setAntiAlias(true);
        textBounds = new Rect();
        // These bounds use the Paint's default text size; onMeasure recomputes them after setting
        // fontSize.
        paint.getTextBounds(code, 0, code.length(), textBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // For wrap_content or unspecified width, the view wraps the code text at fontSize plus
        // padding; exact sizes are kept as given.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            paint.setTextSize(fontSize);
            paint.getTextBounds(code, 0, code.length(), textBounds);
            width = textBounds.width() + getPaddingLeft() + getPaddingRight();
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            paint.setTextSize(fontSize);
            paint.getTextBounds(code, 0, code.length(), textBounds);
            height = textBounds.height() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasWidth = getWidth();
        canvasHeight = getHeight();
        // Built once and reused on later draws until refresh replaces it.
        if (codeBitmap == null) {
            codeBitmap = drawCodeBitmap();
        }
        canvas.drawBitmap(codeBitmap, 0, 0, paint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Any press makes a new code, so input must be checked against the code shown after
            // the last touch.
            case MotionEvent.ACTION_DOWN:
                refresh();
                break;
        }
        return super.onTouchEvent(event);
    }

    //生成图片
    private Bitmap drawCodeBitmap() {
        // Only refresh reaches this with a bitmap set; the old one is recycled before the new one
        // is assigned.
        if (codeBitmap != null && !codeBitmap.isRecycled()) {
            codeBitmap.recycle();
            codeBitmap = null;
        }
        // Needs a positive canvasWidth and canvasHeight, which exist only after a draw pass;
        // createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);

        paint.setStrokeWidth(3);
        paint.setTextSize(fontSize);
        float codeWidth = paint.measureText(code);
        int count = code.length();
        // Characters are spaced evenly by their average width: a code 80 px wide with 4 characters
        // gives x = 5, 25, 45, 65.
        float singleWidth = codeWidth / count;
        //绘制字符
        for (int i = 1; i <= count; i++) {
            // The angle is 0 to 14 degrees, and the lines below give it a random sign.
            int angle = random.nextInt(15);
            float x = 5.0f + (i - 1) * singleWidth;
            float y = (canvasHeight * 4) / 5.0f;
            angle = random.nextInt(2) == 1 ? angle : -angle;
            canvas.save();
            // Each character rotates about the view's center, not about its own position; save and
            // restore keep the rotations from adding up.
            canvas.rotate(angle, canvasWidth / 2, canvasHeight / 2);
            // Each color channel falls in 20 to 219.
            paint.setARGB(255, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
            canvas.drawText(String.valueOf(code.charAt(i - 1)), x, y, paint);
            canvas.restore();
        }
        //绘制干扰点
        paint.setARGB(255, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
        paint.setStrokeWidth(1);
        for (int i = 0; i < pointCount; i++) {
            drawNoisePoint(canvas, paint);
        }
        //绘制干扰线
        for (int i = 0; i < lineCount; i++) {
            drawNoiseLine(canvas, paint);
        }
        return bitmap;
    }

    //绘制干扰点
    private static void drawNoisePoint(Canvas canvas, Paint paint) {
        // Random.nextInt needs a positive bound; x lands in 10 to canvasWidth + 9, and y in the
        // same way.
        PointF point = new PointF(random.nextInt(canvasWidth) + 10, random.nextInt(canvasHeight) + 10);
        canvas.drawPoint(point.x, point.y, paint);
    }

    //绘制干扰线
    private static void drawNoiseLine(Canvas canvas, Paint paint) {
        // Both endpoints fall anywhere in the bitmap, so lines can run in any direction.
        int startX = random.nextInt(canvasWidth);
        int startY = random.nextInt(canvasHeight);
        int endX = random.nextInt(canvasWidth);
        int endY = random.nextInt(canvasHeight);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    //获取一个指定长度的随机字符串
    public String generateCode(int length, boolean hasCh) {
        // A length of 0 returns an empty string.
        String result = "";
        // Uses its own Random, not the shared static one.
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            if (hasCh) {
                // For each position, a coin flip picks a letter or a digit.
                String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
                if ("char".equalsIgnoreCase(charOrNum)) {
                    // 65 or 97 plus 0 to 25 gives an uppercase or a lowercase ASCII letter.
                    int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
                    result += (char) (choice + random.nextInt(26));
                } else if ("num".equalsIgnoreCase(charOrNum)) {
                    result += String.valueOf(random.nextInt(10));
                }
            } else {
                result += String.valueOf(random.nextInt(10));
            }
        }
        return result;
    }

    //校验码确(忽略大小写)
    public Boolean verifyIgnoreCase(String inputString) {
        // code is generated by every constructor.
        return code.equalsIgnoreCase(inputString);
    }

    //完全一致
    public Boolean verifyExact(String inputString) {
        // Case must match, and null input returns false.
        return code.equals(inputString);
    }

    /**
     * Order matters: the new code must exist before drawCodeBitmap draws it, and invalidate then
     * shows the stored bitmap, since onDraw rebuilds only when it is null.
     */
    public void refresh() {
        code = generateCode(codeLength, allowChars);
        codeBitmap = drawCodeBitmap();
        invalidate();
    }
}
