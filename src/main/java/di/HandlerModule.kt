package di

import android.content.Context
import android.os.Handler

object HandlerModule {
    /**
     * A handler on the main thread of the given context.
     */
    @JvmStatic
    fun provideMainHandler(context: Context): Handler = Handler(context.mainLooper)
}
