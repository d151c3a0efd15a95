package app.lock

import app.passcode.PasscodeChecker

/** The app lock as a PIN field checks against it: [target] is the PasscodeChecker of the lock in force. */
class LockState(@JvmField val target: Any?) {
    companion object {
        /** The lock in force: the app's passcode when the lock asks for one ([AppLock.unlock] checks it), else none. */
        val current: LockState?
            get() = if (AppLock.asksPasscode()) LockState(PasscodeChecker { AppLock.unlock(it) }) else null
    }
}
