/*
 * Checks that HeaderAndFooterWrapper shows two header views before, and one footer view after, a
 * five-row inner adapter under Robolectric. Each test builds an Inner, wraps it with wrap and lays
 * it out with show. The tests then check the item count and view types, the order of the children,
 * the positions Inner is bound with, the span sizes a GridLayoutManager reports, and the full-span
 * flag a StaggeredGridLayoutManager gives. Inner records each position it binds, so a test can see
 * that wrapper positions reach it shifted back by the two headers.
 */
package com.ralrivik.solitaire.adapter.recycler.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderAndFooterWrapperTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * These are fields so that tests can assertSame them against the RecyclerView's children. JUnit
   * makes a new test instance for each test, so no view is carried over from another test.
   */
  private final View header1 = label("h1"), header2 = label("h2"), footer = label("f");

  /** Five rows of view type 1 or 2 by parity; records bound positions; may install a grid lookup
   * that gives its first row the whole row. */
  private class Inner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the positions onBindViewHolder received, in order. The first test expects 0 to 4 here,
     * although those rows sit at wrapper positions 2 to 6.
     */
    final List<Integer> bound = new ArrayList<>();
    boolean gridLookup;

    @Override public int getItemCount() {return 5;}

    /**
     * Position 0 gives 1 and position 1 gives 2. This is the 1, 2, 1, 2, 1 run that the first test
     * expects between the headers and the footer.
     */
    @Override public int getItemViewType(int position) {return 1 + position % 2;}

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(label("")) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bound.add(position);
      ((TextView) holder.itemView).setText("item " + position);
    }

    /**
     * The lookup is set only when gridLookup is true, because the cast throws for any other layout
     * manager. Only the grid test sets the flag.
     */
    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      if (gridLookup) {
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(
          new GridLayoutManager.SpanSizeLookup() {
            // Inner row 0 takes all 3 spans of the grid, and every other inner row takes one.
            @Override public int getSpanSize(int position) {return position == 0 ? 3 : 1;}
          });
      }
    }
  }

  private TextView label(String text) {
    TextView view = new TextView(context);
    view.setText(text);
    return view;
  }

  /**
   * With 5 inner rows this adds up to 2 + 5 + 1 = 8 wrapper positions.
   */
  private HeaderAndFooterWrapper<Object> wrap(Inner inner) {
    HeaderAndFooterWrapper<Object> wrapper = new HeaderAndFooterWrapper<>(inner);
    wrapper.addHeaderView(header1);
    wrapper.addHeaderView(header2);
    wrapper.addFooterView(footer);
    return wrapper;
  }

  private RecyclerView show(RecyclerView.LayoutManager manager, RecyclerView.Adapter<?> adapter) {
    RecyclerView recycler = new RecyclerView(context);
    recycler.setLayoutManager(manager);
    recycler.setAdapter(adapter);
    // A 600 by 3000 px exact size is tall enough to lay out all 8 rows. In a 3-column grid each
    // span is 600 / 3 = 200 px wide.
    recycler.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 600, 3000);
    return recycler;
  }

  @Test public void headersComeFirstFootersLastAndInnerRowsBindShifted() {
    Inner inner = new Inner();
    HeaderAndFooterWrapper<Object> wrapper = wrap(inner);
    assertEquals(8, wrapper.getItemCount());
    // The test expects headers to take 100000 plus their index, the footer 200000, and inner rows
    // their own types.
    int[] types = {100000, 100001, 1, 2, 1, 2, 1, 200000};
    for (int i = 0; i < types.length; i++) {
      assertEquals("type at " + i, types[i], wrapper.getItemViewType(i));
    }

    RecyclerView recycler = show(new LinearLayoutManager(context), wrapper);
    assertEquals(8, recycler.getChildCount());
    assertSame(header1, recycler.getChildAt(0));
    assertSame(header2, recycler.getChildAt(1));
    for (int i = 0; i < 5; i++) {
      assertEquals("item " + i, ((TextView) recycler.getChildAt(i + 2)).getText().toString());
    }
    assertSame(footer, recycler.getChildAt(7));
    assertEquals(List.of(0, 1, 2, 3, 4), inner.bound);
  }

  @Test public void gridGivesHeadersAndFootersTheRowAndInnerRowsTheInnerLookup() {
    Inner inner = new Inner();
    inner.gridLookup = true;
    GridLayoutManager grid = new GridLayoutManager(context, 3);
    RecyclerView recycler = show(grid, wrap(inner));
    // Positions 0, 1 and 7 are the headers and the footer, which get the full row. Position 2 is
    // inner row 0, which the inner lookup gives 3. Positions 3 to 6 are inner rows 1 to 4, which
    // get 1 each.
    int[] spans = {3, 3, 3, 1, 1, 1, 1, 3};
    for (int i = 0; i < spans.length; i++) {
      assertEquals("span at " + i, spans[i], grid.getSpanSizeLookup().getSpanSize(i));
    }
    assertEquals(600, header2.getWidth());
    assertEquals(600, footer.getWidth());
    // Child 2 is inner row 0, at 3 spans × 200 px = 600. Child 3 is inner row 1, at one span =
    // 200.
    assertEquals(600, recycler.getChildAt(2).getWidth());
    assertEquals(200, recycler.getChildAt(3).getWidth());
  }

  @Test public void staggeredGridMakesAttachedHeaderFullSpan() {
    show(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), wrap(new Inner()));
    assertTrue(((StaggeredGridLayoutManager.LayoutParams) header1.getLayoutParams()).isFullSpan());
    assertTrue(((StaggeredGridLayoutManager.LayoutParams) footer.getLayoutParams()).isFullSpan());
  }
}
