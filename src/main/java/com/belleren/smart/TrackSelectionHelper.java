/*
 * Plays a URL through an ExoPlayer shown in a PlayerView and offers a dialog for fixing the video
 * resolution. showTrackSelection flattens every track of the first video renderer into two
 * parallel lists, overrides and height-based labels, so a dialog row index maps straight to an
 * override. Picking a row replaces that renderer's override in the DefaultTrackSelector parameters
 * and stores the row in selectedResolutionIndex, which later dialogs reuse as the checked row.
 * getCurrentResolutionIndex seeds that index from an override already in the selector while
 * nothing is stored.
 */
package com.belleren.smart;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

public class TrackSelectionHelper {
    private Context context;
    private ExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private PlayerView playerView;
    /**
     * -1 means no row stored yet; once set, showTrackSelection keeps using it on later calls
     * instead of asking the selector again.
     */
    private int selectedResolutionIndex = -1;

    public TrackSelectionHelper(Context context, PlayerView playerView, ExoPlayer player, DefaultTrackSelector trackSelector) {
        this.context = context;
        this.player = player;
        this.trackSelector = trackSelector;
        this.playerView = playerView; // Initialize playerView
    }

    /**
     * Attaches the player to the view first, then loads the single media item, prepares and starts
     * playback; each call replaces the current item.
     */
    public void initializePlayer(String url) {
        playerView.setPlayer(player); // Set the player to the playerView
        Uri uri = Uri.parse(url);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    public void showTrackSelection() {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Mapped track info stays null until the selector has mapped tracks for prepared media, so
        // calling this too early only shows the toast.
        if (mappedTrackInfo == null) {
            Toast.makeText(context, "Track info not available", Toast.LENGTH_SHORT).show();
            return;
        }

        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            int trackType = mappedTrackInfo.getRendererType(rendererIndex);
            // Only the first video renderer is handled; the break after its dialog is shown stops
            // the search.
            if (trackType == C.TRACK_TYPE_VIDEO) {
                final List<DefaultTrackSelector.SelectionOverride> overrides = new ArrayList<>();
                final List<String> resolutions = new ArrayList<>();
                // Rows are numbered group by group, track by track: with 3 tracks in group 0 and 2
                // in group 1, row 3 is override (1, 0). Labels depend only on height, so two 720p
                // tracks give two identical rows.
                for (int groupIndex = 0; groupIndex < mappedTrackInfo.getTrackGroups(rendererIndex).length; groupIndex++) {
                    for (int trackIndex = 0; trackIndex < mappedTrackInfo.getTrackGroups(rendererIndex).get(groupIndex).length; trackIndex++) {
                        overrides.add(new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
                        resolutions.add(getResolutionLabel(mappedTrackInfo.getTrackGroups(rendererIndex).get(groupIndex).getFormat(trackIndex).width,
                                mappedTrackInfo.getTrackGroups(rendererIndex).get(groupIndex).getFormat(trackIndex).height));
                    }
                }
                final String[] resolutionsArray = resolutions.toArray(new String[0]);

                // Get the current selected resolution index from the track selector's overrides
                if (selectedResolutionIndex == -1) {
                    selectedResolutionIndex = getCurrentResolutionIndex(resolutionsArray, rendererIndex);
                }

                // If the selected resolution index is still -1, it means "Auto" quality
                // Use the last listed resolution as the default selected item in this case.
                if (selectedResolutionIndex == -1) {
                    // With no tracks the list is empty, this yields -1, and the dialog opens with
                    // no row checked.
                    selectedResolutionIndex = resolutions.size()-1;
                }

                // Copied to a final local because the loop variable changes and the click lambda
                // needs an effectively final value.
                final int videoRendererIndex = rendererIndex;
                // Built with the CustomDialogTheme style; the context given to the constructor
                // must be one that can show a dialog, such as an activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
                builder.setTitle("Select Resolution");
                builder.setSingleChoiceItems(resolutionsArray, selectedResolutionIndex, (dialog, which) -> {
                    DefaultTrackSelector.SelectionOverride override = overrides.get(which);
                    // Clearing first drops any earlier override on this renderer, so only the
                    // chosen group and track remain forced.
                    DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                            .clearSelectionOverrides(videoRendererIndex)
                            .setSelectionOverride(videoRendererIndex, mappedTrackInfo.getTrackGroups(videoRendererIndex), override)
                            .build();
                    trackSelector.setParameters(parameters);
                    // Stored so the next dialog opens with this row checked.
                    selectedResolutionIndex = which;
                    // Show the chosen resolution in the dialog title
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    alertDialog.setTitle("Selected: " + resolutionsArray[which]);
                    dialog.dismiss();
                });
                // Close dismisses without changing the track selection or the stored row.
                builder.setNegativeButton("Close", (dialog, which) -> dialog.dismiss());
                builder.show();
                break;
            }
        }
    }

    /**
     * Maps a height to the highest threshold it reaches, so only height decides the label: 1080
     * gives 1080p, 1079 gives 720p, and anything under 48 gives Very Low.
     */
    private String getResolutionLabel(int width, int height) {
        if (height >= 2160) return "4K";
        if (height >= 1440) return "1440p";
        if (height >= 1080) return "1080p";
        if (height >= 720) return "720p";
        if (height >= 480) return "480p";
        if (height >= 360) return "360p";
        if (height >= 240) return "240p";
        if (height >= 144) return "144p";
        if (height >= 120) return "120p";
        if (height >= 96) return "96p";
        if (height >= 72) return "72p";
        if (height >= 48) return "48p";
        return "Very Low";
    }

    /**
     * Returns the first row whose label matches a track in the selector's existing override for
     * this renderer, or -1 when there is no mapped info or no override. Matching is by label, so
     * with two 720p rows the first is returned even if the override names the second.
     */
    private int getCurrentResolutionIndex(String[] resolutionsArray, int rendererIndex) {
        // Get the current track selection parameters.
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            for (int groupIndex = 0; groupIndex < mappedTrackInfo.getTrackGroups(rendererIndex).length; groupIndex++) {
                if (parameters.getSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex)) != null) {
                    DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex));
                    if (override != null) {
                        // Walks each track forced by the override and looks it up in the
                        // override's group to build the label to match.
                        for (int trackIndex = 0; trackIndex < override.length; trackIndex++) {
                            int overrideTrackIndex = override.tracks[trackIndex];
                            String resolutionLabel = getResolutionLabel(mappedTrackInfo.getTrackGroups(rendererIndex).get(override.groupIndex).getFormat(overrideTrackIndex).width, mappedTrackInfo.getTrackGroups(rendererIndex).get(override.groupIndex).getFormat(overrideTrackIndex).height);
                            for (int i = 0; i < resolutionsArray.length; i++) {
                                if (resolutionsArray[i].equals(resolutionLabel)) {
                                    return i; // Return the index of the current resolution
                                }
                            }
                        }
                    }
                }
            }
        }
        // If no resolution is selected, it means "Auto" quality
        return -1;
    }

}
