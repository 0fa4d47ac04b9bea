/*
 * Asks the system media scanner to index a file. It keeps one pending path and MIME type until the
 * connection opens: scanFile sends at once when connected, and otherwise onMediaScannerConnected
 * sends the stored request and clears it.
 */
package com.app.xkrjk18.tool.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient
{

	private MediaScannerConnection conn;
	private String filePath;
	private String mimeType;

	public MediaScanner(Context context)
	{
		conn = new MediaScannerConnection(context, this);
		conn.connect();
	}

	@Override
	public void onMediaScannerConnected()
	{
		if (filePath != null)
			conn.scanFile(filePath, mimeType);
		filePath = null;
		mimeType = null;
	}

	@Override
	public void onScanCompleted(String path, Uri uri)
	{

	}

	public void scanFile(String filePath, String mimeType)
	{
		if (conn.isConnected())
			conn.scanFile(filePath, mimeType);
		else
		{
			// A second call before connecting replaces the pending request.
			this.filePath = filePath;
			this.mimeType = mimeType;
		}
	}
}
