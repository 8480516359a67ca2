// Stand-in for ButterKnife's DebouncingOnClickListener under a copied name; subclasses implement doClick(View).
package bind.internal;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickListener extends DebouncingOnClickListener {
}
