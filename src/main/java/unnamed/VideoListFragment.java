/*
 * Each page reads its number from the arguments newInstance sets, and rebuilds its ListView rows
 * in onResume, from the main activity's static folders or videos or from the saved play history. A
 * tap packs a list and a start index into a bundle and starts the player activity. pageVideos ties
 * a row's position to the list the rows were built from, so onResume must run before a tap on any
 * page other than folders.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_MainActivity;
import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_VideoPlayerActivity;
import honey.comb.totalvideoplayerhd.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tab page: 0 lists the folders, 1 every video, 2 the play history. A tap plays the videos of
 * the row: a folder's from its first, otherwise the page's list from the row tapped.
 */
public class VideoListFragment extends Fragment implements AdapterView.OnItemClickListener {
    public static final int PAGE_FOLDERS = 0;
    public static final int PAGE_VIDEOS = 1;

    public ListView listView;
    /**
     * The list behind the rows on the videos and history pages; left unset on the folders page.
     */
    public List<Video> pageVideos;

    public static VideoListFragment newInstance(int page) {
        Bundle args = new Bundle();
        // Kept in the arguments so the page number survives the system recreating the fragment.
        args.putInt("page", page);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only valid for fragments made by newInstance, which set the page argument.
     */
    public int getPage() {
        return getArguments().getInt("page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code, not inflated; the field lets onResume fill it and lets the tests reach
        // it.
        listView = new ListView(getContext());
        listView.setOnItemClickListener(this);
        return listView;
    }

    /**
     * Rows are read again each time the page resumes, so the history shows the latest plays.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<String> rows = new ArrayList<>();
        if (getPage() == PAGE_FOLDERS) {
            // Rows follow the order of PLAYER_MainActivity.folders, which onItemClick indexes by
            // the same position.
            for (VideoFolder folder : PLAYER_MainActivity.folders) {
                rows.add(folder.getName());
            }
        } else {
            // Any page other than 0 and 1 shows the history, read again from its file.
            pageVideos = getPage() == PAGE_VIDEOS ? PLAYER_MainActivity.videos : PlayHistory.read(getContext());
            for (Video video : pageVideos) {
                rows.add(video.getTitle());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.player_list_item, rows));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getPage() == PAGE_FOLDERS) {
            // A folder row starts at its first video.
            play(PLAYER_MainActivity.folders.get(position).getVideos(), 0);
        } else {
            // Same position as the row, since the rows were built from pageVideos in order.
            play(pageVideos, position);
        }
    }

    public final void play(List<Video> videos, int index) {
        Bundle bundData = new Bundle();
        // Copied into a new ArrayList, which is Serializable, and taken at tap time, so later
        // changes to the source list do not affect what is sent.
        bundData.putSerializable("video_list", (Serializable) new ArrayList<>(videos));
        bundData.putInt("video_index", index);
        Intent playerActivity = new Intent(getContext(), PLAYER_VideoPlayerActivity.class);
        // Both keys sit inside the single video_info extra rather than as top-level extras.
        playerActivity.putExtra("video_info", bundData);
        startActivity(playerActivity);
    }
}
