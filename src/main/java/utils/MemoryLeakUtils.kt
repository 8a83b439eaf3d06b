package utils

import java.lang.reflect.Method

object MemoryLeakUtils {
    /**
     * InputMethodManager.finishInputLocked, looked up once by ActivityLeakCleaner.
     */
    @JvmField
    var finishInputLockedMethod: Method? = null
}
