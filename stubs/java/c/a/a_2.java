// Stand-in for ButterKnife's DebouncingOnClickListener under its obfuscated name: a(View) = doClick.
package c.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class a_2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
