/*
 * Defines a Binder contract for a media player service, with both sides of the exchange. Callers
 * get an IMediaService from asInterface: the service object itself when it lives in the same
 * process, or a Proxy around a remote binder otherwise. Each Proxy method packs its arguments into
 * a Parcel that starts with the interface token, then runs one blocking transact with a numeric
 * code. It then reads back any reported exception and the result. Stub.onTransact unpacks the same
 * fields in the same order, calls the concrete implementation and writes the reply. Booleans
 * travel as ints (nonzero is true), and nullable objects are preceded by an int presence flag.
 */
package com.ellero.client;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.ellero.client.module.MusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods declared with RemoteException let callers see transport failures. Those declared without
 * it surface such failures through Proxy as unchecked RuntimeException instead.
 */
public interface IMediaService extends IInterface {
	/**
	 * Service-side base class: a concrete subclass supplies the player methods, and onTransact
	 * routes incoming calls to them.
	 */
	abstract class Stub extends Binder implements IMediaService {
		public static class Proxy implements com.ellero.client.IMediaService {
			/**
			 * The binder of the service, handed in by asInterface; every transaction goes through
			 * it.
			 */
			public IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void setPlayList(List<MusicInfo> playlist) throws RemoteException {
				// Both parcels come from the Parcel pool. The finally block returns them on every
				// path, including a failed transact.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					// The token must be written first, because onTransact's enforceInterface reads
					// it before any argument and rejects a mismatching descriptor.
					data.writeInterfaceToken(DESCRIPTOR);
					// Writes the element count and then each MusicInfo. A null list is written as
					// count -1, which the service side turns back into null.
					data.writeTypedList(playlist);
					remote.transact(TRANSACTION_setPlayList, data, reply, 0);
					// Rethrows an exception the service reported with writeException, before any
					// result is read.
					reply.readException();
				} finally{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void getPlayList(List<MusicInfo> playlist) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getPlayList, data, reply, 0);
					reply.readException();
					reply.readTypedList(playlist, MusicInfo.CREATOR);
				} finally{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void setPlayMode(int value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(value);
					remote.transact(TRANSACTION_setPlayMode, data, reply, 0);
					reply.readException();
				} finally{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean removeAt(int index) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				// Declared outside the try so the value can be returned after the finally block
				// has recycled the parcels.
				boolean _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(index);
					remote.transact(TRANSACTION_removeAt, data, reply, 0);
					reply.readException();
					// The service writes 1 for true and 0 for false, so any nonzero int is read as
					// true.
					_result = reply.readInt() != 0;
				} finally{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public void setVolume(int value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(value);
					remote.transact(TRANSACTION_setVolume, data, reply, 0);
					reply.readException();
				} finally{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void setRepeatMode(int repeatMode) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(repeatMode);
					remote.transact(TRANSACTION_setRepeatMode, data, reply, 0);
					reply.readException();
				} finally{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean next() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_next, data, reply, 0);
					reply.readException();
					_result = reply.readInt() != 0;
				} finally{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public boolean pause() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_pause, data, reply, 0);
					reply.readException();
					_result = reply.readInt() != 0;
				} finally{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public MusicInfo getCurrentMusic() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				MusicInfo _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getCurrentMusic, data, reply, 0);
					reply.readException();
					// The service first writes a presence flag: 0 means it returned null and
					// nothing follows; otherwise the MusicInfo fields follow.
					if ((0 != reply.readInt())) {
						_result = MusicInfo.CREATOR.createFromParcel(reply);
					} else {
						_result = null;
					}
				} finally{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public boolean isPrepared() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_isPrepared, data, reply, 0);
					reply.readException();
					_result = reply.readInt() != 0;
				} finally{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public void stop() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_stop, data, reply, 0);
					reply.readException();
				} finally{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getDuration() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getDuration, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				} finally{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			/** The calls declared without RemoteException: one int argument (read only where the call takes one), an int result. */
			private int call(int code, int arg) {
				try {
					return callRemote(code, arg);
				} catch (RemoteException e) {
					// Wraps the checked exception so that interface methods declared without
					// RemoteException can still report a dead or failing binder; the original is
					// kept as the cause.
					throw new RuntimeException(e);
				}
			}

			/** Same as call, for the calls declared with RemoteException. */
			private int callRemote(int code, int arg) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// The int is written even for codes that take no argument. onTransact reads
					// nothing after the token for those codes, so the extra value is ignored.
					data.writeInt(arg);
					remote.transact(code, data, reply, 0);
					reply.readException();
					// Void transactions reply with only the no-exception header, so no int is left
					// to read. For example, playPrevious finds dataAvail of 0 here and gets 0
					// back, which its caller discards.
					return reply.dataAvail() > 0 ? reply.readInt() : 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends the index as the argument, which onTransact reads for this code; a nonzero
			 * reply means true.
			 */
			@Override public boolean canPlayIndex(int index) throws RemoteException { return callRemote(TRANSACTION_canPlayIndex, index) != 0; }
			/**
			 * Each of these codes takes no argument, so the 0 passed here is written but never
			 * read by the service.
			 */
			@Override public int getAudioSessionId() { return call(TRANSACTION_getAudioSessionId, 0); }
			@Override public int getIndex() { return call(TRANSACTION_getIndex, 0); }
			@Override public int getPosition() { return call(TRANSACTION_getPosition, 0); }
			@Override public int getProgress() { return call(TRANSACTION_getProgress, 0); }
			@Override public int getState() { return call(TRANSACTION_getState, 0); }
			@Override public boolean isPlaying() { return call(TRANSACTION_isPlaying, 0) != 0; }
			@Override public void playPrevious() { call(TRANSACTION_playPrevious, 0); }
			@Override public void release() throws RemoteException { callRemote(TRANSACTION_release, 0); }
			/**
			 * The position is sent as the argument and read back by the seekTo case in onTransact.
			 */
			@Override public boolean seekTo(int position) { return call(TRANSACTION_seekTo, position) != 0; }
			@Override public boolean togglePlayback() throws RemoteException { return callRemote(TRANSACTION_togglePlayback, 0) != 0; }

			@Override
			public void updateNotification(Bitmap bitmap, String singer, String musicName) {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Presence flag written before the bitmap so the service knows whether a
					// Bitmap follows; the service-side case reads it in the same position.
					data.writeInt(bitmap != null ? 1 : 0);
					if (bitmap != null) {
						bitmap.writeToParcel(data, 0);
					}
					// writeString accepts null, so either text may be null and arrives as null on
					// the other side.
					data.writeString(singer);
					data.writeString(musicName);
					remote.transact(TRANSACTION_updateNotification, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		/**
		 * Used both as the interface token in every request and as the key that attachInterface
		 * and queryLocalInterface match on.
		 */
		private static final String DESCRIPTOR = "com.ellero.client.IMediaService";

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION, with each offset 0 to 23 used exactly
		 * once. Client and service must use identical values: if togglePlayback (offset 23) were
		 * renumbered on one side only, its calls would land on a different case or none.
		 */
		static final int TRANSACTION_canPlayIndex = FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_getAudioSessionId = FIRST_CALL_TRANSACTION + 19;
		static final int TRANSACTION_getCurrentMusic = FIRST_CALL_TRANSACTION + 22;
		static final int TRANSACTION_getDuration = FIRST_CALL_TRANSACTION + 14;
		static final int TRANSACTION_getIndex = FIRST_CALL_TRANSACTION + 15;
		static final int TRANSACTION_getPlayList = FIRST_CALL_TRANSACTION + 10;
		static final int TRANSACTION_getPosition = FIRST_CALL_TRANSACTION + 7;
		static final int TRANSACTION_getProgress = FIRST_CALL_TRANSACTION + 6;
		static final int TRANSACTION_getState = FIRST_CALL_TRANSACTION + 11;
		static final int TRANSACTION_isPlaying = FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_isPrepared = FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_next = FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_pause = FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_playPrevious = FIRST_CALL_TRANSACTION + 17;
		static final int TRANSACTION_release = FIRST_CALL_TRANSACTION + 21;
		static final int TRANSACTION_removeAt = FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_seekTo = FIRST_CALL_TRANSACTION + 8;
		static final int TRANSACTION_setPlayList = FIRST_CALL_TRANSACTION + 9;
		static final int TRANSACTION_setPlayMode = FIRST_CALL_TRANSACTION + 13;
		static final int TRANSACTION_setRepeatMode = FIRST_CALL_TRANSACTION + 12;
		static final int TRANSACTION_setVolume = FIRST_CALL_TRANSACTION + 16;
		static final int TRANSACTION_stop = FIRST_CALL_TRANSACTION + 18;
		static final int TRANSACTION_updateNotification = FIRST_CALL_TRANSACTION + 20;
		static final int TRANSACTION_togglePlayback = FIRST_CALL_TRANSACTION + 23;

		/**
		 * Cast an IBinder object into an com.ellero.client.IMediaService
		 * interface, generating a proxy if needed.
		 */
		public static IMediaService asInterface(IBinder obj) {
			// A null binder yields null rather than a proxy.
			if ((obj == null)) {
				return null;
			}
			// When the binder belongs to a Stub in this process, the Stub itself is returned and
			// calls become direct Java calls with no parceling.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IMediaService))) {
				return ((IMediaService) iin);
			}
			// Otherwise calls go through a proxy that marshals each one across the binder.
			return new Proxy(obj);
		}

		public Stub() {
			// Registers this object under DESCRIPTOR so that asInterface in the same process finds
			// it through queryLocalInterface.
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				// Answers the standard descriptor query without checking a token.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_removeAt:
					// Every case checks the token first, then reads arguments in exactly the order
					// Proxy wrote them.
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					boolean _result = removeAt(_arg0);
					reply.writeNoException();
					reply.writeInt(_result ? 1 : 0);
					return true;
				case TRANSACTION_isPlaying:
					data.enforceInterface(DESCRIPTOR);
					boolean _result1 = isPlaying();
					reply.writeNoException();
					reply.writeInt(_result1 ? 1 : 0);
					return true;
				case TRANSACTION_pause:
					data.enforceInterface(DESCRIPTOR);
					boolean _result2 = pause();
					reply.writeNoException();
					reply.writeInt(_result2 ? 1 : 0);
					return true;
				case TRANSACTION_isPrepared:
					data.enforceInterface(DESCRIPTOR);
					boolean _result3 = isPrepared();
					reply.writeNoException();
					reply.writeInt(_result3 ? 1 : 0);
					return true;
				case TRANSACTION_next:
					data.enforceInterface(DESCRIPTOR);
					boolean _result4 = next();
					reply.writeNoException();
					reply.writeInt(_result4 ? 1 : 0);
					return true;
				case TRANSACTION_getProgress:
					data.enforceInterface(DESCRIPTOR);
					int _result5 = getProgress();
					reply.writeNoException();
					reply.writeInt(_result5);
					return true;
				case TRANSACTION_getPosition:
					data.enforceInterface(DESCRIPTOR);
					int _result6 = getPosition();
					reply.writeNoException();
					reply.writeInt(_result6);
					return true;
				case TRANSACTION_seekTo:
					data.enforceInterface(DESCRIPTOR);
					int _arg01 = data.readInt();
					boolean _result7 = seekTo(_arg01);
					reply.writeNoException();
					reply.writeInt(_result7 ? 1 : 0);
					return true;
				case TRANSACTION_setPlayList:
					data.enforceInterface(DESCRIPTOR);
					// Builds a new list from the parcel, or null when the proxy sent count -1 for
					// a null list.
					List<MusicInfo> _arg02 = data.createTypedArrayList(MusicInfo.CREATOR);
					setPlayList(_arg02);
					reply.writeNoException();
					return true;
				case TRANSACTION_getPlayList:
					data.enforceInterface(DESCRIPTOR);
					// The implementation fills a fresh empty list, and its contents are then
					// written back for the proxy's readTypedList.
					List<MusicInfo> _arg03 = new ArrayList<MusicInfo>();
					getPlayList(_arg03);
					reply.writeNoException();
					reply.writeTypedList(_arg03);
					return true;
				case TRANSACTION_getState:
					data.enforceInterface(DESCRIPTOR);
					int _result8 = getState();
					reply.writeNoException();
					reply.writeInt(_result8);
					return true;
				case TRANSACTION_setRepeatMode:
					data.enforceInterface(DESCRIPTOR);
					int _arg04 = data.readInt();
					setRepeatMode(_arg04);
					reply.writeNoException();
					return true;
				case TRANSACTION_setPlayMode:
					data.enforceInterface(DESCRIPTOR);
					int _arg05 = data.readInt();
					setPlayMode(_arg05);
					reply.writeNoException();
					return true;
				case TRANSACTION_getDuration:
					data.enforceInterface(DESCRIPTOR);
					int _result9 = getDuration();
					reply.writeNoException();
					reply.writeInt(_result9);
					return true;
				case TRANSACTION_getIndex:
					data.enforceInterface(DESCRIPTOR);
					int _result10 = getIndex();
					reply.writeNoException();
					reply.writeInt(_result10);
					return true;
				case TRANSACTION_setVolume:
					data.enforceInterface(DESCRIPTOR);
					int _arg06 = data.readInt();
					setVolume(_arg06);
					reply.writeNoException();
					return true;
				case TRANSACTION_playPrevious:
					data.enforceInterface(DESCRIPTOR);
					playPrevious();
					reply.writeNoException();
					return true;
				case TRANSACTION_stop:
					data.enforceInterface(DESCRIPTOR);
					stop();
					reply.writeNoException();
					return true;
				case TRANSACTION_getAudioSessionId:
					data.enforceInterface(DESCRIPTOR);
					int _result11 = getAudioSessionId();
					reply.writeNoException();
					reply.writeInt(_result11);
					return true;
				case TRANSACTION_updateNotification:
					data.enforceInterface(DESCRIPTOR);
					Bitmap _arg07;
					// Reads the presence flag written by Proxy.updateNotification: 0 means no
					// bitmap was sent.
					if ((0 != data.readInt())) {
						_arg07 = Bitmap.CREATOR.createFromParcel(data);
					} else {
						_arg07 = null;
					}
					String _arg1 = data.readString();
					String _arg2 = data.readString();
					updateNotification(_arg07, _arg1, _arg2);
					reply.writeNoException();
					return true;
				case TRANSACTION_release:
					data.enforceInterface(DESCRIPTOR);
					release();
					reply.writeNoException();
					return true;
				case TRANSACTION_getCurrentMusic:
					data.enforceInterface(DESCRIPTOR);
					MusicInfo _result12 = getCurrentMusic();
					reply.writeNoException();
					// The presence flag lets a null current track reach the caller as null.
					if ((_result12 != null)) {
						reply.writeInt(1);
						// The flag marks the object as a return value for its writeToParcel.
						_result12.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					} else {
						reply.writeInt(0);
					}
					return true;
				case TRANSACTION_togglePlayback:
					data.enforceInterface(DESCRIPTOR);
					boolean _result14 = togglePlayback();
					reply.writeNoException();
					reply.writeInt(_result14 ? 1 : 0);
					return true;
				case TRANSACTION_canPlayIndex:
					data.enforceInterface(DESCRIPTOR);
					int _arg08 = data.readInt();
					boolean _result13 = canPlayIndex(_arg08);
					reply.writeNoException();
					reply.writeInt(_result13 ? 1 : 0);
					return true;
			}
			// Codes no case recognizes fall through to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}
	}

	boolean canPlayIndex(int index) throws RemoteException;

	int getAudioSessionId();

	com.ellero.client.module.MusicInfo getCurrentMusic() throws RemoteException;

	int getDuration() throws RemoteException;

	int getIndex();

	/**
	 * Out parameter: the implementation fills the list passed in; through Proxy, the service's
	 * entries replace the list's contents.
	 */
	void getPlayList(List<MusicInfo> playlist) throws RemoteException;

	int getPosition();

	int getProgress();

	int getState();

	boolean isPlaying();

	boolean isPrepared() throws RemoteException;

	boolean next() throws RemoteException;

	boolean pause() throws RemoteException;

	void playPrevious();

	void release() throws RemoteException;

	boolean removeAt(int index) throws RemoteException;

	boolean seekTo(int position);

	void setPlayList(List<MusicInfo> playlist) throws RemoteException;

	void setPlayMode(int value) throws RemoteException;

	void setRepeatMode(int value) throws RemoteException;

	void setVolume(int value) throws RemoteException;

	void stop() throws RemoteException;

	boolean togglePlayback() throws RemoteException;

	/**
	 * Any of the three arguments may be null; a null bitmap travels as a 0 flag.
	 */
	void updateNotification(Bitmap bitmap, String singer, String musicName);
}
