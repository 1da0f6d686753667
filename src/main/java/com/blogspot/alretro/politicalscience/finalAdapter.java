/*
 * Binds a list of title strings to card rows. On a tap, it shows an interstitial ad if one is
 * ready, and then opens the description screen with the tapped title under the extra key "deba".
 * Each ViewHolder owns its own InterstitialAd, created and loaded as soon as the row is built, so
 * ads are requested per row rather than shared. Screens that show titles pass their list and
 * activity to the constructor; the list supplies both row count and text.
 */
package com.blogspot.alretro.politicalscience;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class finalAdapter extends RecyclerView.Adapter<finalAdapter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so row count and texts follow whatever that list
     * holds.
     */
    private ArrayList<String> items;
    private Context context;

    public finalAdapter(ArrayList<String> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // applies its layout params to the card.
        View view = layoutInflater.inflate(R.layout.demo, viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.setdata(items.get(i));
        // The animation is set on every bind, so the fade replays each time a recycled card shows
        // a new title.
        viewHolder.cardView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CardView cardView;
        InterstitialAd interstitialAd;

        public ViewHolder(final View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text1);
            cardView = itemView.findViewById(R.id.cardView);

            // The row's context is the one given to the inflater, which is the context passed to
            // the adapter's constructor.
            interstitialAd = new InterstitialAd(itemView.getContext());
            interstitialAd.setAdUnitId(itemView.getContext().getResources().getString(R.string.interstitial));

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);


        }


        private void setdata(String txt) {
            textView.setText(txt);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When an ad is ready, the paper screen is not opened here; opening is
                    // deferred to onAdClosed below. When no ad is ready, the screen opens at once
                    // and no toast is shown.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }else {
                        Intent intent = new Intent(itemView.getContext(), description.class);
                        intent.putExtra("deba", items.get(getPosition()));
                        itemView.getContext().startActivity(intent);
                    }


                    // once the ad is closed, load the next one and open the selected paper
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Reloading before opening the screen lets a later tap on this row
                            // show a fresh ad. setAdListener replaces the listener on every tap,
                            // so only the latest one runs.
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(itemView.getContext(), description.class);
                            intent.putExtra("deba", items.get(getPosition()));
                            Toast.makeText(context, "OPEN " + items.get(getPosition()), Toast.LENGTH_SHORT).show();
                            itemView.getContext().startActivity(intent);
                        }
                    });


                }
            });
        }

    }
}
