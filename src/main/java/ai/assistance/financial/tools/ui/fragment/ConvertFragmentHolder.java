/*
 * Nothing here reads or changes the fragment after construction; the field is final and public.
 */
package ai.assistance.financial.tools.ui.fragment;

/**
 * Holds one ConvertFragment reference, which is fixed when the object is constructed.
 */
public final class ConvertFragmentHolder {
    public final ConvertFragment fragment;

    public ConvertFragmentHolder(ConvertFragment convertFragment) {
        this.fragment = convertFragment;
    }
}
