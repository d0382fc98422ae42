package com.ellero.client.interfaces;

//查询单词完成
public interface IQueryFinished
{
}
