/*
 * Lists country dialing codes for the phone-code bottom sheet and reports a tapped row through the
 * BottomSheetListener. astCountry starts out null and getItemCount dereferences it, so
 * setAstCountry must be called before the RecyclerView queries the adapter. Each bind shows the
 * "+code" and the country name. Four dialing codes get a flag drawable; every other code shows its
 * ISO alpha-2 text instead.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.PojoCountryCodeGet.AstCountry;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.PhoneCodesBottomSheetDialog;

import java.util.List;

public class PhoneCodeAdapter extends RecyclerView.Adapter<PhoneCodeAdapter.ViewHolder> {

    private final Context context;
    /**
     * Null until setAstCountry is called; replacing the list does not notify the adapter.
     */
    private List<AstCountry> astCountry;
    private final PhoneCodesBottomSheetDialog.BottomSheetListener mListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView countryCodeTV;
        TextView tvCountrycode;
        TextView countryName;
        ImageView ivCountryFlag;
        LinearLayout ll_phoneCodesHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            countryCodeTV = itemView.findViewById(R.id.countrycodeTV);
            tvCountrycode = itemView.findViewById(R.id.tvCountrycode);
            countryName = itemView.findViewById(R.id.countryName);
            ivCountryFlag = itemView.findViewById(R.id.ivCountryFlag);
            ll_phoneCodesHolder = itemView.findViewById(R.id.ll_phoneCodesHolder);
        }
    }

    public PhoneCodeAdapter(Context context, PhoneCodesBottomSheetDialog.BottomSheetListener bottomSheetListener) {
        this.context = context;
        this.mListener = bottomSheetListener;
    }

    @Override
    public PhoneCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_layout_phone, parent, false);
        return new ViewHolder(view);
    }

    void onPhoneCodeClicked(int position, View v) {
        // Sends two strings: the dialing code with the alpha-2 code, and the dialing code alone.
        // For example, E.164 "49" and alpha-2 "DE" give "+49 DE" and "+49".
        mListener.onButtonClicked("+" + astCountry.get(position).getAzE164() + " " + astCountry.get(position).getAzISO3166Alpha2(), "+" + astCountry.get(position).getAzE164());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AstCountry country = astCountry.get(position);

        if (country != null) {
            String countryCode = "+" + country.getAzE164();
            String countryName = country.getAzISO3166();

            holder.countryCodeTV.setText(countryCode);
            holder.countryName.setText(countryName);

            boolean hasFlag = false;
            int drawableFlag = 0;

            // Matches on the full "+code" string built above, so a code stored with its own plus
            // sign would reach the default branch.
            switch(countryCode) {
                case "+32":
                    drawableFlag = R.drawable.bel_stroke;
                    hasFlag = true;
                    break;
                case "+33":
                    drawableFlag = R.drawable.fr_stroke;
                    hasFlag = true;
                    break;
                case "+49":
                    drawableFlag = R.drawable.ger_stroke;
                    hasFlag = true;
                    break;
                case "+352":
                    drawableFlag = R.drawable.lux_stroke;
                    hasFlag = true;
                    break;
                default:
                    // Without a flag, the alpha-2 text is shown and the image is hidden.
                    holder.tvCountrycode.setText(astCountry.get(position).getAzISO3166Alpha2());
                    holder.tvCountrycode.setVisibility(View.VISIBLE);
                    holder.ivCountryFlag.setVisibility(View.GONE);
                    break;
            }

            // Both branches set the visibility of both the text and the image, so a recycled row
            // does not keep the previous country's flag or text.
            if(hasFlag) {
                Drawable background = ContextCompat.getDrawable(context, drawableFlag);
                holder.ivCountryFlag.setImageDrawable(background);
                holder.tvCountrycode.setVisibility(View.GONE);
                holder.ivCountryFlag.setVisibility(View.VISIBLE);
            }

            // The click handler captures the bind-time position and looks up that index in
            // astCountry when tapped.
            holder.ll_phoneCodesHolder.setOnClickListener(v -> onPhoneCodeClicked(position, v));
        }
    }

    @Override
    public int getItemCount() {
        return astCountry.size();
    }

    /**
     * Does not call notifyDataSetChanged, so the list must be set before the adapter is attached,
     * or the caller must notify it afterwards.
     */
    public void setAstCountry(List<AstCountry> astCountry) {
        this.astCountry = astCountry;
    }

}
