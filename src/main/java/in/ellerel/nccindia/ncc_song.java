/*
 * Plays a bundled audio track controlled by play, pause and stop buttons. onCreateView creates the
 * player and wires every button to the shared mySong field. Stop may swap that field for a new
 * player, and onDestroy stops and releases whichever player the field holds at that point.
 */
package in.ellerel.nccindia;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ncc_song extends Fragment {
    /**
     * Read by all three listeners and by onDestroy, so each of them sees the replacement made by
     * the stop button.
     */
    MediaPlayer mySong;


    @Override
    public void onDestroy() {
        super.onDestroy();
        mySong.stop();
        mySong.release();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncc_song,container,false);
        // MediaPlayer.create returns an already prepared player, so play can call start without a
        // prepare step.
        mySong = MediaPlayer.create(getActivity(), R.raw.nccsong);

        Button btPlay = view.findViewById(R.id.btPlay);
        Button btPause = view.findViewById(R.id.btPause);
        Button btStop = view.findViewById(R.id.btStop);

        btPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mySong.start();
            }
        });

        btPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mySong.pause();
            }
        });

        btStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop acts only while the track is playing, so pressing it while paused leaves
                // the player at its paused position.
                if (mySong.isPlaying()){
                    mySong.stop();
                    mySong.release();
                    // A stopped player must be prepared again, so create a fresh one
                    mySong = MediaPlayer.create(getActivity(), R.raw.nccsong);
                }
            }
        });

        return view;
    }
}
