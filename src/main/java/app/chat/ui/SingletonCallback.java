/*
 * Provides one shared SingletonBase instance, created when the class initializes.
 */
package app.chat.ui;

public final class SingletonCallback extends SingletonBase {
	public static final SingletonCallback INSTANCE;
	
	static {
		INSTANCE = new SingletonCallback();
	}
}
