package androidx.media3.exoplayer.hls;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Stand-in for media3's HLS module, which no registry here serves (see README). The players'
 * DefaultMediaSourceFactory loads this factory for ".m3u8" streams; it hands the stream to the
 * progressive source, so a stream that is a media file plays and a playlist ends in a player
 * error instead of a crash.
 */
public final class HlsMediaSource {
	
	public static final class Factory implements MediaSource.Factory {
		
		private final ProgressiveMediaSource.Factory progressive;
		
		/**
		 * Only the DataSource.Factory constructor exists here, and none of media3's HLS-only
		 * setters such as setAllowChunklessPreparation.
		 */
		public Factory(DataSource.Factory dataSourceFactory) {
			progressive = new ProgressiveMediaSource.Factory(dataSourceFactory);
		}
		
		@Override
		public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
			progressive.setDrmSessionManagerProvider(drmSessionManagerProvider);
			return this;
		}
		
		@Override
		public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
			progressive.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
			return this;
		}
		
		@Override
		public int[] getSupportedTypes() {
			return new int[] {C.CONTENT_TYPE_HLS};
		}
		
		@Override
		public MediaSource createMediaSource(MediaItem mediaItem) {
			return progressive.createMediaSource(mediaItem);
		}
	}
}
