package com.ellero.client.manager;

//录音服务辅助类
public class RecordHelper
{
}
