/*
 * Writes Android log lines whose tag joins a fixed prefix, a caller-supplied label and the calling
 * method's name. d logs only while the static DEBUG flag is true. The static initializer clears
 * that flag when the class loads unless a marker file exists on external storage, and setDebug can
 * change it later. v logs at error level no matter what DEBUG holds.
 */
package com.unity3d.player;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class Logger {
	private static final String TAG = "ffyyads";
	public static boolean DEBUG = true;
	// Debug logging stays on only when the marker file exists on external storage
	static {
		File sdcardDir =Environment.getExternalStorageDirectory();
		File flag =new File(sdcardDir,"devffyy");
		if (!flag.exists()) {
			DEBUG = false;
		}
	}

	public static void setDebug(boolean debug) {
		DEBUG = debug;
	}

	public static void v(Object object, Object message) {
		StringBuffer buffer = new StringBuffer("[");
		// Index 0 is this method itself, so index 1 is the method that called it.
		StackTraceElement elements[] = new Exception().getStackTrace();
		StackTraceElement targetElement = elements[1];

		if(object != null){
			Class<?> targetClass = object.getClass();
			// A String label is used as written, and any other object adds its simple class name;
			// for example, v("Reward", x) called from onAdShow yields the tag
			// "[ffyyads|Reward|onAdShow]".
			if (targetClass.getName().equals(String.class.getName())) {
				buffer.append(TAG);
				buffer.append("|");
				buffer.append(object);
				buffer.append("|");
				buffer.append(targetElement.getMethodName());
				buffer.append("]");
			} else {
				buffer.append(TAG);
				buffer.append("|");
				buffer.append(targetClass.getSimpleName());
				buffer.append("|");
				buffer.append(targetElement.getMethodName());
				buffer.append("]");
			}
		}else{
			buffer.append(TAG);
			buffer.append("|");
			buffer.append(targetElement.getMethodName());
			buffer.append("]");
		}
		Log.e(buffer.toString(), message + "");
	}

	public static void d(Object object, Object message) {
		if (Logger.DEBUG) {
			StringBuffer buffer = new StringBuffer("[");
			StackTraceElement elements[] = new Exception().getStackTrace();
			StackTraceElement targetElement = elements[1];

			if(object != null){
				Class<?> targetClass = object.getClass();
				if (targetClass.getName().equals(String.class.getName())) {
					buffer.append(TAG);
					buffer.append("|");
					buffer.append(object);
					buffer.append("|");
					buffer.append(targetElement.getMethodName());
					buffer.append("]");
				} else {
					buffer.append(TAG);
					buffer.append("|");
					buffer.append(targetClass.getSimpleName());
					buffer.append("|");
					buffer.append(targetElement.getMethodName());
					buffer.append("]");
				}
			}else{
				buffer.append(TAG);
				buffer.append("|");
				buffer.append(targetElement.getMethodName());
				buffer.append("]");
			}
			// Concatenating with "" turns a null message into the text "null" before it is handed
			// to Log.
			Log.d(buffer.toString(), message + "");
		}
	}
}
