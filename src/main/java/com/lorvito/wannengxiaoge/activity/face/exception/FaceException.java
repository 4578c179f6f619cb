/*
 * Carries a face-recognition failure as a checked exception with an integer code and a message,
 * and the nested ErrorCode interface lists the numeric codes that callers compare against
 * getErrorCode. Which fields get filled depends on the constructor. Only the three-argument form
 * records a cause, and only the two-argument form stores errorMessage, so getErrorMessage can be
 * null even when getMessage holds text.
 */
package com.lorvito.wannengxiaoge.activity.face.exception;

/**
 * [人脸识别] 异常定义类
 */
public class FaceException extends Exception {

    /**
     * This field shadows the cause kept by Throwable, and getCause returns it. It is therefore
     * null unless the three-argument constructor was used, even though super also received the
     * cause.
     */
    private Throwable cause;
    //异常错误码
    private int errorCode;
    //错误描述信息
    private String errorMessage;

    /**
     * Passes the message and cause to super but leaves errorMessage unset, so getErrorMessage
     * returns null for exceptions built here. Read getMessage for the text instead.
     */
    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.cause = cause;
        this.errorCode = errorCode;
    }

    public FaceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * With this constructor and the no-argument one, errorCode stays 0 and getCause returns null.
     */
    public FaceException(String errorMessage) {
        super(errorMessage);
    }

    public FaceException() {
        super();
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * [人脸识别] 异常错误码
     */
    public interface ErrorCode{
        /**
         * Each constant's value is the number in its name. Callers match these values against
         * getErrorCode, so changing a value changes which failures match.
         */
        public static final int FACE_ERROR_216616 = 216616;
        public static final int FACE_ERROR_216617= 216617;
        public static final int FACE_ERROR_216618= 216618;
        public static final int FACE_ERROR_216630= 216630;
        public static final int FACE_ERROR_216631= 216631;
        public static final int FACE_ERROR_100= 100;
        public static final int FACE_ERROR_101 = 101;
        public static final int FACE_ERROR_110 = 110;
        public static final int FACE_ERROR_10000 = 10000;
        public static final int FACE_ERROR_11000 = 11000;
        public static final int FACE_ERROR_4 = 4;
        public static final int FACE_ERROR_216015 = 216015;
        public static final int FACE_ERROR_216100 = 216100;
        public static final int FACE_ERROR_216101 = 216101;
        public static final int FACE_ERROR_216102 = 216102;
        public static final int FACE_ERROR_216103 = 216103;
        public static final int FACE_ERROR_216110 = 216110;
        public static final int FACE_ERROR_216111 = 216111;
        public static final int FACE_ERROR_216200 = 216200;
        public static final int FACE_ERROR_216201 = 216201;
        public static final int FACE_ERROR_216202 = 216202;
        public static final int FACE_ERROR_216300 = 216300;
        public static final int FACE_ERROR_216400 = 216400;
        public static final int FACE_ERROR_216401 = 216401;
        public static final int FACE_ERROR_216500 = 216500;
        public static final int FACE_ERROR_216600 = 216600;
        public static final int FACE_ERROR_216601 = 216601;
        public static final int FACE_ERROR_216611 = 216611;
        public static final int FACE_ERROR_216613 = 216613;
        public static final int FACE_ERROR_216614 = 216614;
        public static final int FACE_ERROR_216615 = 216615;

    }

}
