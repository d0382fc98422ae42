/*
 * Callback that hands over the media service once a connection to it completes.
 */
package com.ellero.client.interfaces;

import com.ellero.client.IMediaService;

//服务连接完成
public interface IOnServiceConnectComplete
{
    void onServiceConnected(IMediaService mMediaService);
}
