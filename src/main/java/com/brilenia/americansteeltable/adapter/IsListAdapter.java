/*
 * Shows one button per structural shape entry; tapping it opens DetailTataStructura with that
 * entry's properties written out as HTML text. The button label comes from getA1. The detail text
 * depends on the family name stored under the "shape" key in TinyDb, which is compared with string
 * resources, and each family maps the getters from getA2 onward to its own labels and units. The
 * text and the label go to the detail screen as the "sendData" and "title" intent extras. The
 * click listener reads the adapter fields tydb, intent and sendData when the tap happens, so every
 * row shares them.
 */
package com.brilenia.americansteeltable.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.brilenia.americansteeltable.R;
import com.brilenia.americansteeltable.activity.DetailTataStructura;
import com.brilenia.americansteeltable.database.TinyDb;
import com.brilenia.americansteeltable.helper.AmericanListItems;

import java.util.ArrayList;

public class IsListAdapter extends ArrayAdapter {

    Context context;
    Resources r;
    int resources;
    /**
     * Backing list, the same instance handed to super. getView and the click handler both index it
     * directly by position.
     */
    ArrayList<AmericanListItems> structuraItemses;
    ViewHolder holder;
    Intent intent;
    TinyDb tydb;
    /**
     * Holds the text built by the latest click and is never cleared. If the stored shape matches
     * none of the seven families, the previous text is sent, or null if no earlier click matched.
     */
    String sendData;

    public IsListAdapter(@NonNull Context context, int resource, ArrayList<AmericanListItems> structuraItems) {
        super(context, resource, structuraItems);
        this.context = context;
        this.r = context.getResources();
        this.resources = resource;
        structuraItemses = structuraItems;
    }

    // Items are exposed in reverse order
    @Nullable
    @Override
    public Object getItem(int position) {
        // With 5 items, position 0 maps to index 4 and position 4 to index 0. getView does not go
        // through this method, so the button at position p shows list element p, while getItem(p)
        // returns element count-1-p.
        return super.getItem(getCount() - position - 1);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A TinyDb and a detail Intent are created on each getView call and stored in fields. A
        // later row's call therefore replaces the objects that an earlier row's listener will use
        // when it is tapped.
        tydb = new TinyDb(context);
        intent = new Intent(context, DetailTataStructura.class);
        View v;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row from the layout given to the constructor. That layout has to contain
        // a Button with id buttonSize, which is the only view this method binds.
        v = inflater.inflate(resources, parent, false);
        holder = new ViewHolder();

        holder.buttonTitle = v.findViewById(R.id.buttonSize);
        // getA1 supplies the button label, and the click handler sends the same value as the
        // "title" extra.
        holder.buttonTitle.setText(structuraItemses.get(position).getA1());

        // position is declared final so this listener can read it. It selects which list element's
        // values are formatted on tap.
        holder.buttonTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Build the HTML detail text for the currently selected shape family
                if (tydb.getString("shape").equals(context.getResources().getString(R.string.w_m_s_hp))) {

                    // Each of the seven checks is a separate if that reads the stored shape again,
                    // so if two resource strings were equal the last matching block's text would
                    // be sent. For the W/M/S/HP family, getA2 through getA30 map in order to 29
                    // labelled values, from area A to Q_w. Each entry ends with two <br> tags, and
                    // <sub><small> renders subscripts such as I_x.
                    sendData = "A = " + structuraItemses.get(position).getA2() + "in.^2<br><br>d = " + structuraItemses.get(position).getA3() + "in.<br><br>tw = " + structuraItemses.get(position).getA4() + "in.<br><br>bf = " + structuraItemses.get(position).getA5() + "in.<br><br>tf = " + structuraItemses.get(position).getA6() + "in.<br><br>k(des) =" + structuraItemses.get(position).getA7() + "in.<br><br>k(det) =" + structuraItemses.get(position).getA8() + "in.<br><br>k1 =" + structuraItemses.get(position).getA9() + "in.<br><br>T =" + structuraItemses.get(position).getA10() + "in.<br><br>gage =" + structuraItemses.get(position).getA11() + "in.<br><br>wt./ft. =" + structuraItemses.get(position).getA12() + "plf.<br><br>bf/(2*tf) =" + structuraItemses.get(position).getA13() + "<br><br>h/tw = " + structuraItemses.get(position).getA14() + "<br><br>I<sub><small>x</small></sub> =" + structuraItemses.get(position).getA15() + "in.^4<br><br>S<sub><small>x</small></sub> =" + structuraItemses.get(position).getA16() + "in.^3<br><br>r<sub><small>x</small></sub> =" + structuraItemses.get(position).getA17() + "in.<br><br>Z<sub><small>x</small></sub> =" + structuraItemses.get(position).getA18() + "in.^3<br><br>I<sub><small>y</small></sub> =" + structuraItemses.get(position).getA19() + "in.^4<br><br>S<sub><small>y</small></sub> =" + structuraItemses.get(position).getA20() + "in.^3<br><br>r<sub><small>y</small></sub> =" + structuraItemses.get(position).getA21() + "in.<br><br>Z<sub><small>y</small></sub> =" + structuraItemses.get(position).getA22() + "in.^3<br><br>rts =" + structuraItemses.get(position).getA23() + "in.<br><br>h<sub><small>o</small></sub> =" + structuraItemses.get(position).getA24() + "in.<br><br>J =" + structuraItemses.get(position).getA25() + "in.^4<br><br>C<sub><small>w</small></sub> =" + structuraItemses.get(position).getA26() + "in.^6<br><br>W<sub><small>no</small></sub> =" + structuraItemses.get(position).getA27() + "in.^2<br><br>S<sub><small>w1</small></sub> =" + structuraItemses.get(position).getA28() + "in.^4<br><br>Qf =" + structuraItemses.get(position).getA29() + "in.^3<br><br>Q<sub><small>w</small></sub> =" + structuraItemses.get(position).getA30() + "in.^3<br><br>";

                }
                if (tydb.getString("shape").equals(context.getResources().getString(R.string.c_mc))) {

                    // Channel family: getA2 through getA28 give 27 values ending with H. The same
                    // getter carries a different quantity per family: getA9 is T here but k1 for W
                    // shapes, and getA12 is h_o here but wt./ft. for W shapes.
                    sendData = "A = " + structuraItemses.get(position).getA2() + "in.^2<br><br>d = " + structuraItemses.get(position).getA3() + "in.<br><br>tw = " + structuraItemses.get(position).getA4() + "in.<br><br>bf = " + structuraItemses.get(position).getA5() + "in.<br><br>tf = " + structuraItemses.get(position).getA6() + "in.<br><br>k(des) =" + structuraItemses.get(position).getA7() + "in.<br><br>k(det) =" + structuraItemses.get(position).getA8() + "in.<br><br>T =" + structuraItemses.get(position).getA9() + "in.<br><br>gage =" + structuraItemses.get(position).getA10() + "in.<br><br>rts =" + structuraItemses.get(position).getA11() + "in.<br><br>ho =" + structuraItemses.get(position).getA12() + "in.<br><br>wt./ft. =" + structuraItemses.get(position).getA13() + "plf.<br><br>eo =" + structuraItemses.get(position).getA14() + "in.<br><br>I<sub><small>x</small></sub> =" + structuraItemses.get(position).getA15() + "in.^4<br><br>S<sub><small>x</small></sub> =" + structuraItemses.get(position).getA16() + "in.^3<br><br>r<sub><small>x</small></sub> =" + structuraItemses.get(position).getA17() + "in.<br><br>Z<sub><small>x</small></sub> =" + structuraItemses.get(position).getA18() + "in.^3<br><br>I<sub><small>y</small></sub> =" + structuraItemses.get(position).getA19() + "in.^4<br><br>S<sub><small>y</small></sub> =" + structuraItemses.get(position).getA20() + "in.^3<br><br>r<sub><small>y</small></sub> =" + structuraItemses.get(position).getA21() + "in.<br><br>x(bar) =" + structuraItemses.get(position).getA22() + "in.<br><br>Z<sub><small>y</small></sub> =" + structuraItemses.get(position).getA23() + "in.^3<br><br>xp =" + structuraItemses.get(position).getA24() + "in.<br><br>J =" + structuraItemses.get(position).getA25() + "in.^4<br><br>C<sub><small>w</small></sub> =" + structuraItemses.get(position).getA26() + "in.^6<br><br>ro(bar) =" + structuraItemses.get(position).getA27() + "in.<br><br>H =" + structuraItemses.get(position).getA28() + "<br><br>";

                }
                if (tydb.getString("shape").equals(context.getResources().getString(R.string.wt_st_mt))) {


                    // Tee family: getA2 through getA18 give 17 values with no weight-per-foot
                    // entry. Here getA8 is already I_x, because there is a single k value and no
                    // gage.
                    sendData = "A = " + structuraItemses.get(position).getA2() + "in.^2<br><br>d = " + structuraItemses.get(position).getA3() + "in.<br><br>tw =" + structuraItemses.get(position).getA4() + "in.<br><br>bf = " + structuraItemses.get(position).getA5() + "in.<br><br>tf = " + structuraItemses.get(position).getA6() + "in.<br><br>k =" + structuraItemses.get(position).getA7() + "in.<br><br>I<sub><small>x</small></sub> =" + structuraItemses.get(position).getA8() + "in.^4<br><br>S<sub><small>x</small></sub> =" + structuraItemses.get(position).getA9() + "in.^3<br><br>r<sub><small>x</small></sub> =" + structuraItemses.get(position).getA10() + "in.<br><br>y =" + structuraItemses.get(position).getA11() + "in.<br><br>I<sub><small>y</small></sub> =" + structuraItemses.get(position).getA12() + "in.^4<br><br>S<sub><small>y</small></sub> =" + structuraItemses.get(position).getA13() + "in.^3<br><br>r<sub><small>y</small></sub> =" + structuraItemses.get(position).getA14() + "in.<br><br>J =" + structuraItemses.get(position).getA15() + "in.^4<br><br>C<sub><small>w</small></sub> =" + structuraItemses.get(position).getA16() + "in.^6<br><br>ro(bar) =" + structuraItemses.get(position).getA17() + "in.<br><br>H =" + structuraItemses.get(position).getA18() + "<br><br>";

                }
                if (tydb.getString("shape").equals(context.getResources().getString(R.string.single_angle))) {

                    // Single angle: getA2 through getA29 give 28 values. Besides the x and y axes,
                    // getA21 to getA23 give the z-axis I, S and r, and getA24 gives TAN(a).
                    sendData = "A = " + structuraItemses.get(position).getA2() + "in.^2<br><br>d = " + structuraItemses.get(position).getA3() + "in.<br><br>b =" + structuraItemses.get(position).getA4() + "in.<br><br>t = " + structuraItemses.get(position).getA5() + "in.<br><br>k(des) =" + structuraItemses.get(position).getA6() + "in.<br><br>k(det) =" + structuraItemses.get(position).getA7() + "in.<br><br>wt./ft. =" + structuraItemses.get(position).getA8() + "plf.<br><br>I<sub><small>x</small></sub> =" + structuraItemses.get(position).getA9() + "in.^4<br><br>S<sub><small>x</small></sub> =" + structuraItemses.get(position).getA10() + "in.^3<br><br>r<sub><small>x</small></sub> =" + structuraItemses.get(position).getA11() + "in.<br><br>y(bar) =" + structuraItemses.get(position).getA12() + "in.<br><br>Z<sub><small>x</small></sub> =" + structuraItemses.get(position).getA13() + "in.^3<br><br>Y<sub><small>p</small></sub> =" + structuraItemses.get(position).getA14() + "in<br><br>I<sub><small>y</small></sub> =" + structuraItemses.get(position).getA15() + "in.^4<br><br>S<sub><small>y</small></sub> =" + structuraItemses.get(position).getA16() + "in.^3<br><br>r<sub><small>y</small></sub> =" + structuraItemses.get(position).getA17() + "in.<br><br>x(bar) =" + structuraItemses.get(position).getA18() + "in.<br><br>Z<sub><small>y</small></sub> =" + structuraItemses.get(position).getA19() + "in.^3<br><br>xp =" + structuraItemses.get(position).getA20() + "in.<br><br>I<sub><small>z</small></sub> =" + structuraItemses.get(position).getA21() + "in.^4<br><br>S<sub><small>z</small></sub> =" + structuraItemses.get(position).getA22() + "in.^3<br><br>r<sub><small>z</small></sub> =" + structuraItemses.get(position).getA23() + "in.<br><br>TAN(a) =" + structuraItemses.get(position).getA24() + "<br><br>Qs =" + structuraItemses.get(position).getA25() + "<br><br>J =" + structuraItemses.get(position).getA26() + "in.^4<br><br>C<sub><small>w</small></sub> =" + structuraItemses.get(position).getA27() + "in.^6<br><br>ro(bar) =" + structuraItemses.get(position).getA28() + "<br><br>H =" + structuraItemses.get(position).getA29() + "<br><br>";

                }                if (tydb.getString("shape").equals(context.getResources().getString(R.string.double_angle))) {

                    // Double angle: getA2 through getA19 give 18 values. Weight per foot comes
                    // from getA6, and Qs is listed last.
                    sendData = "A = " + structuraItemses.get(position).getA2() + "in.^2<br><br>d = " + structuraItemses.get(position).getA3() + "in.<br><br>b =" + structuraItemses.get(position).getA4() + "in.<br><br>t = " + structuraItemses.get(position).getA5() + "in.<br><br>wt./ft. =" + structuraItemses.get(position).getA6() + "plf.<br><br>I<sub><small>x</small></sub> =" + structuraItemses.get(position).getA7() + "in.^4<br><br>S<sub><small>x</small></sub> =" + structuraItemses.get(position).getA8() + "in.^3<br><br>r<sub><small>x</small></sub> =" + structuraItemses.get(position).getA9() + "in.<br><br>y(bar) =" + structuraItemses.get(position).getA10() + "in.<br><br>Z<sub><small>x</small></sub> =" + structuraItemses.get(position).getA11() + "in.^3<br><br>Y<sub><small>p</small></sub> =" + structuraItemses.get(position).getA12() + "in<br><br>I<sub><small>y</small></sub> =" + structuraItemses.get(position).getA13() + "in.^4<br><br>S<sub><small>y</small></sub> =" + structuraItemses.get(position).getA14() + "in.^3<br><br>r<sub><small>y</small></sub> =" + structuraItemses.get(position).getA15() + "in.<br><br>Z<sub><small>y</small></sub> =" + structuraItemses.get(position).getA16() + "in.^3<br><br>ro(bar) =" + structuraItemses.get(position).getA17() + "<br><br>H =" + structuraItemses.get(position).getA18() + "<br><br>Qs =" + structuraItemses.get(position).getA19() + "<br><br>";

                }
                if (tydb.getString("shape").equals(context.getResources().getString(R.string.retangular_hss))) {

                    // Rectangular HSS leaves out getA5, getA8 and getA9. It uses getA2 to getA4,
                    // getA6, getA7 and getA10 to getA22, 18 values in all, and ends with surface
                    // area in ft^2/ft.
                    sendData = "A = " + structuraItemses.get(position).getA2() + "in.^2<br><br>d = " + structuraItemses.get(position).getA3() + "in.<br><br>b =" + structuraItemses.get(position).getA4() + "in.<br><br>t(des) =" + structuraItemses.get(position).getA6() + "in.<br><br>wt./ft. =" + structuraItemses.get(position).getA7() + "plf.<br><br>I<sub><small>x</small></sub> =" + structuraItemses.get(position).getA10() + "in.^4<br><br>S<sub><small>x</small></sub> =" + structuraItemses.get(position).getA11() + "in.^3<br><br>r<sub><small>x</small></sub> =" + structuraItemses.get(position).getA12() + "in.<br><br>Z<sub><small>x</small></sub> =" + structuraItemses.get(position).getA13() + "in.^3<br><br>I<sub><small>y</small></sub> =" + structuraItemses.get(position).getA14() + "in.^4<br><br>S<sub><small>y</small></sub> =" + structuraItemses.get(position).getA15() + "in.^3<br><br>r<sub><small>y</small></sub> =" + structuraItemses.get(position).getA16() + "in.<br><br>Z<sub><small>y</small></sub> =" + structuraItemses.get(position).getA17() + "in.^3<br><br>h(flat) =" + structuraItemses.get(position).getA18() + "in.<br><br>b(flat) =" + structuraItemses.get(position).getA19() + "in.<br><br>J =" + structuraItemses.get(position).getA20() + "in.^4<br><br>C =" + structuraItemses.get(position).getA21() + "in.^3<br><br>A(surf) =" + structuraItemses.get(position).getA22() + "ft^2/ft<br><br>";

                }
                if (tydb.getString("shape").equals(context.getResources().getString(R.string.round_hss_pipes))) {

                    // Round HSS uses getA2 to getA7 and getA9 to getA14, leaving out getA8. Each
                    // x/y property pair shares one value and one line, labelled for example I_x =
                    // I_y.
                    sendData = "A = " + structuraItemses.get(position).getA2() + "in.^2<br><br>O.D. =" + structuraItemses.get(position).getA3() + "in.<br><br>I.D. =" + structuraItemses.get(position).getA4() + "in.<br><br>t(nom) =" + structuraItemses.get(position).getA5() + "in.<br><br>t(des) =" + structuraItemses.get(position).getA6() + "in.<br><br>wt./ft. =" + structuraItemses.get(position).getA7() + "plf.<br><br>I<sub><small>x</small></sub> =I<sub><small>y</small></sub> =" + structuraItemses.get(position).getA9() + "in.^4<br><br>S<sub><small>x</small></sub> =S<sub><small>y</small></sub> =" + structuraItemses.get(position).getA10() + "in.^3<br><br>r<sub><small>x</small></sub> =r<sub><small>y</small></sub> =" + structuraItemses.get(position).getA11() + "in.<br><br>Z<sub><small>x</small></sub> =Z<sub><small>y</small></sub> =" + structuraItemses.get(position).getA12() + "in.^3<br><br>J =" + structuraItemses.get(position).getA13() + "in.^4<br><br>C =" + structuraItemses.get(position).getA14() + "in.^3<br><br>";

                }

                // putExtra with the same keys replaces earlier values on the shared intent field,
                // so repeated taps send only the current text and title.
                intent.putExtra("sendData", sendData);
                intent.putExtra("title", structuraItemses.get(position).getA1());
                context.startActivity(intent);
            }
        });
        // Only the button is bound; any other views in the row layout are returned as inflated.
        return v;
    }

    /**
     * A new holder is made per getView call and stored in the holder field. The click listener
     * does not use it and reads from the list by position instead.
     */
    static class ViewHolder {
        Button buttonTitle;
    }
}
