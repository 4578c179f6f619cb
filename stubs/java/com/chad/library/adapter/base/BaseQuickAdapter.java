// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter):
// a RecyclerView.Adapter over a list that inflates the item layout, makes the holder (the K class
// named in the subclass's type arguments, else BaseViewHolder) and lets the subclass bind each row
// in convert(); item clicks, child clicks and an empty view as the app's code uses them. Raw
// subclasses (type arguments lost in decompiling) get the holder class their own methods take.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private int animationType;
    private boolean openAnimationEnable;
    private int lastAnimatedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        // lastAnimatedPosition is not reset here, unlike the library's setNewData, so after new
        // data arrives, rows at positions that already animated attach without animating again.
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /** Rows animate in (SCALEIN: grow from half size) the first time they are attached. */
    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
        this.openAnimationEnable = true;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (!openAnimationEnable || holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        int pos = holder.getLayoutPosition();
        if (pos <= lastAnimatedPosition) {
            return;
        }
        lastAnimatedPosition = pos;
        View v = holder.itemView;
        Animator[] anims;
        switch (animationType) {
            case SCALEIN:
                anims = new Animator[]{ObjectAnimator.ofFloat(v, "scaleX", .5f, 1f),
                        ObjectAnimator.ofFloat(v, "scaleY", .5f, 1f)};
                break;
            case SLIDEIN_BOTTOM:
                anims = new Animator[]{ObjectAnimator.ofFloat(v, "translationY", v.getMeasuredHeight(), 0)};
                break;
            case SLIDEIN_LEFT:
                anims = new Animator[]{ObjectAnimator.ofFloat(v, "translationX", -v.getRootView().getWidth(), 0)};
                break;
            case SLIDEIN_RIGHT:
                anims = new Animator[]{ObjectAnimator.ofFloat(v, "translationX", v.getRootView().getWidth(), 0)};
                break;
            default:
                anims = new Animator[]{ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)};
                break;
        }
        for (Animator anim : anims) {
            startAnim(anim, pos);
        }
    }

    protected void startAnim(Animator anim, int index) {
        anim.setDuration(300).start();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** Shown in place of the rows while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public View getEmptyView() {
        return emptyLayout;
    }

    private boolean showsEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return createBaseViewHolder(emptyLayout);
        }
        final K holder = createBaseViewHolder(getItemView(getLayoutId(viewType), parent));
        holder.setAdapter(this);
        // Click and long-click handlers go on every row even when no listener is set yet, which
        // makes each row clickable; the library attaches them only when a listener is already
        // present at creation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getLayoutPosition();
                return onItemLongClickListener != null && pos != RecyclerView.NO_POSITION
                        && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, pos);
            }
        });
        return holder;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    /** Makes the holder: the K class from the subclass's type arguments, else a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> k = null;
        for (Class<?> c = getClass(); k == null && c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            k = holderClass(c.getGenericSuperclass());
        }
        if (k == null) {
            try {
                // The library stops after the type arguments and makes a plain BaseViewHolder;
                // this scan of declared method parameters is extra here, and a LinkageError while
                // loading those parameter classes just abandons it.
                k = holderClassFromMethods();
            } catch (LinkageError e) {
                k = null;
            }
        }
        if (k != null) {
            try {
                if (k.isMemberClass() && !java.lang.reflect.Modifier.isStatic(k.getModifiers())
                        && k.getEnclosingClass().isInstance(this)) {
                    // an inner holder class of the adapter
                    Constructor<?> ctor = k.getDeclaredConstructor(k.getEnclosingClass(), View.class);
                    ctor.setAccessible(true);
                    return (K) ctor.newInstance(this, view);
                }
                Constructor<?> ctor = k.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                return (K) ctor.newInstance(view);
            } catch (ReflectiveOperationException ignored) {
                // no (View) constructor: plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    /**
     * A raw subclass (its type arguments lost, as in the decompiled app) names its holder class only
     * in its own methods' parameters (convert casts the holder and hands it to bindXxx(XxxHolder, ..)):
     * when exactly one BaseViewHolder subclass appears there, that is the holder to make.
     */
    private Class<?> holderClassFromMethods() {
        Class<?> found = null;
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                for (Class<?> p : m.getParameterTypes()) {
                    if (p != BaseViewHolder.class && BaseViewHolder.class.isAssignableFrom(p)
                            && !java.lang.reflect.Modifier.isAbstract(p.getModifiers())) {
                        if (found != null && found != p) {
                            return null;
                        }
                        found = p;
                    }
                }
            }
        }
        return found;
    }

    private static Class<?> holderClass(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        for (Type t : ((ParameterizedType) type).getActualTypeArguments()) {
            // A holder type argument that is itself parameterized is skipped here, while the
            // library also accepts it through its raw type.
            if (t instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) t)) {
                return (Class<?>) t;
            }
        }
        return null;
    }
}
