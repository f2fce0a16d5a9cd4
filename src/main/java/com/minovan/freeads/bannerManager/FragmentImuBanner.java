package com.minovan.freeads.bannerManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.minovan.freeads.R;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;

/**
 * The IMU banner laid over an ad's details: the banner image (a tap opens its link in the browser)
 * and a close button. It is added to the back stack by its caller, so Back or the close button
 * removes it. The banner comes as the JSON of a PojoResponceJCRegieBoxQuery.
 */
public class FragmentImuBanner extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private PojoResponceJCRegieBoxQuery banner;

    public FragmentImuBanner() {
        // Required empty public constructor
    }

    public static FragmentImuBanner newInstance(String param1, String param2) {
        FragmentImuBanner fragment = new FragmentImuBanner();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            banner = new Gson().fromJson(getArguments().getString(ARG_PARAM1), PojoResponceJCRegieBoxQuery.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_splash_screen_banner, container, false);
        ImageView image = view.findViewById(R.id.firstImage);
        ImageView close = view.findViewById(R.id.btn_close_banner);
        TextView timeClose = view.findViewById(R.id.tvTimeClose);
        timeClose.setVisibility(View.GONE);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(this);
        image.setOnClickListener(this);
        // The overlay takes every touch, so the screen below does not react through it.
        view.setClickable(true);
        Context context = requireContext();
        if (banner != null && banner.getAzFile() != null) {
            Glide.with(context).load(banner.getAzFile()).error(R.drawable.no_image_ico_40_2x).into(image);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.firstImage) {
            if (banner != null && banner.getAzUrl() != null && !banner.getAzUrl().equals("")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + banner.getAzUrl())));
            }
        } else if (id == R.id.btn_close_banner) {
            getParentFragmentManager().popBackStack();
        }
    }
}
