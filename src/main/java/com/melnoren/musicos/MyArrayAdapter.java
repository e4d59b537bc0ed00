package com.melnoren.musicos;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Scanner;
import java.util.Vector;

/**
 * Adapter over two parallel lists. Entry i of values and entry i of inteiros describe the same
 * hymn, and this holds for both the filtered and the original copies.
 */
public class MyArrayAdapter extends BaseAdapter{

    private final Context context;
    private Vector<String> values;//matriz de string de todos os hinos
    private Vector<String> valuesOriginal;//matriz de string de todos os hinos
    private Vector inteiros = new Vector();//matriz de inteiros de todos os hinos
    private Vector inteirosOriginal = new Vector();//matriz de inteiros de todos os hinos
    private int texto;

    /**
     * Copies the given vectors, so the clear() calls in filterData never empty the caller's lists.
     */
    public MyArrayAdapter(Context context, Vector<String> values, Vector inteiro){
        this.context = context;
        this.values = new Vector<String>();
        this.valuesOriginal = new Vector<String>();
        this.values.addAll(values);
        this.valuesOriginal.addAll(values);
        this.inteiros = new Vector();
        this.inteirosOriginal = new Vector();
        this.inteiros.addAll(inteiro);
        this.inteirosOriginal.addAll(inteiro);
    }

    /**
     * Case-insensitive substring filter, where an empty query restores the full lists. It returns
     * the inteiros field itself, so the caller's reference changes on the next call.
     */
    public Vector filterData(String query){
        query = query.toLowerCase();
        Log.v("MyListAdapter", String.valueOf(values.size()));
        this.values.clear();
        this.inteiros.clear();
        if(query.isEmpty()){
            this.values.addAll(this.valuesOriginal);
            this.inteiros.addAll(this.inteirosOriginal);
        } else{
            this.values = new Vector<String>();
            for(int i = 0; i < this.valuesOriginal.size(); i++){
                // Both sides are lowercased, so the query "san" matches "Santo".
                if(this.valuesOriginal.get(i).toLowerCase().contains(query)){
                    this.values.add(this.valuesOriginal.get(i));
                    this.inteiros.add(this.inteirosOriginal.get(i));
                }
            }
        }
        notifyDataSetChanged();
        return inteiros;
    }

    private String primeiraLinha(String cadeia){
        Scanner scanner = new Scanner(cadeia);
        if(scanner.hasNextLine())
            return scanner.nextLine();
        return "";
    }

    @Override
    public int getCount(){
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getItem(int i){
        return values.get(i);
    }

    @Override
    public long getItemId(int i){
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup){
        if(view == null)
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        ((TextView) view).setText(primeiraLinha(values.get(i)));
        return view;
    }
}
