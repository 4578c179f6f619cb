// Stand-in for checkversionlibrary's shrunk name com.checkversionlibrary.a.b: the download callbacks, same as
// com.checkversionlibrary.callback.CheckerDownloadListener.
package com.checkversionlibrary.a;

import com.checkversionlibrary.callback.CheckerDownloadListener;

public interface b extends CheckerDownloadListener {
}
