/*
 * Holds the typed views of the fragment_weather_child layout, 46 in all, many of them custom view
 * classes, and the static ways to get them. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The fields are final and set once in the constructor.
 */
package com.tornebex.weather.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornebex.common.ui.views.AutoScrollTextView;
import com.tornebex.common.ui.views.MarqueeTextView;
import com.tornebex.common.ui.views.sticky.HeaderScrollView;
import com.tornebex.topon.views.NativeAdLayout;
import com.tornebex.weather.live.ui.view.DailyRainView;
import com.tornebex.weather.live.ui.view.DailyWeatherView;
import com.tornebex.weather.live.ui.view.HourlyWeatherView;
import com.tornebex.weather.live.ui.view.LifeWeatherView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.tornebex.weather.live.R;

/**
 * Binding for fragment_weather_child: one non-null field for each view of the layout that has an id.
 */
public abstract class FragmentWeatherChildBinding extends ViewDataBinding {
  /**
   * The only FrameLayout field; the two ad fields that follow are declared as NativeAdLayout, not
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout weatherChildFl;

  /**
   * weatherChildFlAd1 and weatherChildFlAd2 share the NativeAdLayout type, so only constructor
   * position tells them apart.
   */
  @NonNull
  public final NativeAdLayout weatherChildFlAd1;

  @NonNull
  public final NativeAdLayout weatherChildFlAd2;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to each view it
   * references, which overrides visibility set on those views one at a time.
   */
  @NonNull
  public final Group weatherChildGroupFloating2;

  @NonNull
  public final MagicIndicator weatherChildIndicatorNews;

  /**
   * Eleven fields share AppCompatImageView: this one through weatherChildIvWarningImg, plus
   * weatherChildTvRainDesArrow. A swap between them in the constructor would still compile.
   */
  @NonNull
  public final AppCompatImageView weatherChildIvAqi;

  @NonNull
  public final AppCompatImageView weatherChildIvBroadcast;

  @NonNull
  public final AppCompatImageView weatherChildIvFloating2;

  @NonNull
  public final AppCompatImageView weatherChildIvFloating2Close;

  @NonNull
  public final AppCompatImageView weatherChildIvHeader;

  @NonNull
  public final AppCompatImageView weatherChildIvRainDesIcon;

  @NonNull
  public final AppCompatImageView weatherChildIvTodayStatusIcon;

  @NonNull
  public final AppCompatImageView weatherChildIvTomorrowStatusIcon;

  @NonNull
  public final AppCompatImageView weatherChildIvWarning;

  @NonNull
  public final AppCompatImageView weatherChildIvWarningImg;

  /**
   * weatherChildLlAqi, weatherChildLlNewsIndicator and weatherChildLlWarning are the three
   * LinearLayoutCompat fields, passed one after another in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat weatherChildLlAqi;

  @NonNull
  public final LinearLayoutCompat weatherChildLlNewsIndicator;

  @NonNull
  public final LinearLayoutCompat weatherChildLlWarning;

  /**
   * The only ViewPager2 in this binding; weatherChildIndicatorNews and weatherChildLlNewsIndicator
   * are related to it by name only, with no link between them set up here.
   */
  @NonNull
  public final ViewPager2 weatherChildNewsVp;

  /**
   * Typed as HeaderScrollView rather than a platform scroll view, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final HeaderScrollView weatherChildNsv;

  /**
   * Twelve fields share AppCompatTextView. weatherChildTvRainDes is a MarqueeTextView and
   * weatherChildTvWarning an AutoScrollTextView, so those two are not among them.
   */
  @NonNull
  public final AppCompatTextView weatherChildTvAqi;

  @NonNull
  public final AppCompatTextView weatherChildTvDetail;

  @NonNull
  public final MarqueeTextView weatherChildTvRainDes;

  /**
   * Named like a text view but declared as AppCompatImageView, so text methods are not available
   * on it.
   */
  @NonNull
  public final AppCompatImageView weatherChildTvRainDesArrow;

  @NonNull
  public final AppCompatTextView weatherChildTvTem;

  @NonNull
  public final AppCompatTextView weatherChildTvTip;

  @NonNull
  public final AppCompatTextView weatherChildTvToday;

  @NonNull
  public final AppCompatTextView weatherChildTvTodayAqi;

  @NonNull
  public final AppCompatTextView weatherChildTvTodayStatus;

  @NonNull
  public final AppCompatTextView weatherChildTvTodayTem;

  @NonNull
  public final AppCompatTextView weatherChildTvTomorrow;

  @NonNull
  public final AppCompatTextView weatherChildTvTomorrowAqi;

  @NonNull
  public final AppCompatTextView weatherChildTvTomorrowStatus;

  @NonNull
  public final AppCompatTextView weatherChildTvTomorrowTem;

  @NonNull
  public final AutoScrollTextView weatherChildTvWarning;

  @NonNull
  public final DailyWeatherView weatherChildViewDailyWeather;

  @NonNull
  public final HourlyWeatherView weatherChildViewHourlyWeather;

  @NonNull
  public final LifeWeatherView weatherChildViewLife;

  /**
   * From here to weatherChildViewTop, every field except weatherChildViewRainChart is a plain
   * View, seven in all, exposing only base View methods without a cast.
   */
  @NonNull
  public final View weatherChildViewLineTAndM;

  /**
   * The only DailyRainView field, placed between plain View fields in the parameter list.
   */
  @NonNull
  public final DailyRainView weatherChildViewRainChart;

  @NonNull
  public final View weatherChildViewRainChartBot;

  @NonNull
  public final View weatherChildViewRainDes;

  @NonNull
  public final View weatherChildViewTAndM;

  @NonNull
  public final View weatherChildViewToday;

  @NonNull
  public final View weatherChildViewTomorrow;

  @NonNull
  public final View weatherChildViewTop;

  /**
   * Takes 46 views in alphabetical order of field name, which is not the order of the layout. With
   * so many same-typed neighbours, a misplaced argument compiles and silently fills the wrong
   * field.
   */
  protected FragmentWeatherChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout weatherChildFl, NativeAdLayout weatherChildFlAd1,
      NativeAdLayout weatherChildFlAd2, Group weatherChildGroupFloating2,
      MagicIndicator weatherChildIndicatorNews, AppCompatImageView weatherChildIvAqi,
      AppCompatImageView weatherChildIvBroadcast, AppCompatImageView weatherChildIvFloating2,
      AppCompatImageView weatherChildIvFloating2Close, AppCompatImageView weatherChildIvHeader,
      AppCompatImageView weatherChildIvRainDesIcon,
      AppCompatImageView weatherChildIvTodayStatusIcon,
      AppCompatImageView weatherChildIvTomorrowStatusIcon, AppCompatImageView weatherChildIvWarning,
      AppCompatImageView weatherChildIvWarningImg, LinearLayoutCompat weatherChildLlAqi,
      LinearLayoutCompat weatherChildLlNewsIndicator, LinearLayoutCompat weatherChildLlWarning,
      ViewPager2 weatherChildNewsVp, HeaderScrollView weatherChildNsv,
      AppCompatTextView weatherChildTvAqi, AppCompatTextView weatherChildTvDetail,
      MarqueeTextView weatherChildTvRainDes, AppCompatImageView weatherChildTvRainDesArrow,
      AppCompatTextView weatherChildTvTem, AppCompatTextView weatherChildTvTip,
      AppCompatTextView weatherChildTvToday, AppCompatTextView weatherChildTvTodayAqi,
      AppCompatTextView weatherChildTvTodayStatus, AppCompatTextView weatherChildTvTodayTem,
      AppCompatTextView weatherChildTvTomorrow, AppCompatTextView weatherChildTvTomorrowAqi,
      AppCompatTextView weatherChildTvTomorrowStatus, AppCompatTextView weatherChildTvTomorrowTem,
      AutoScrollTextView weatherChildTvWarning, DailyWeatherView weatherChildViewDailyWeather,
      HourlyWeatherView weatherChildViewHourlyWeather, LifeWeatherView weatherChildViewLife,
      View weatherChildViewLineTAndM, DailyRainView weatherChildViewRainChart,
      View weatherChildViewRainChartBot, View weatherChildViewRainDes, View weatherChildViewTAndM,
      View weatherChildViewToday, View weatherChildViewTomorrow, View weatherChildViewTop) {
    // _localFieldCount goes to ViewDataBinding unchanged; the rest of the body only copies
    // arguments into the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherChildFl = weatherChildFl;
    this.weatherChildFlAd1 = weatherChildFlAd1;
    this.weatherChildFlAd2 = weatherChildFlAd2;
    this.weatherChildGroupFloating2 = weatherChildGroupFloating2;
    this.weatherChildIndicatorNews = weatherChildIndicatorNews;
    this.weatherChildIvAqi = weatherChildIvAqi;
    this.weatherChildIvBroadcast = weatherChildIvBroadcast;
    this.weatherChildIvFloating2 = weatherChildIvFloating2;
    this.weatherChildIvFloating2Close = weatherChildIvFloating2Close;
    this.weatherChildIvHeader = weatherChildIvHeader;
    this.weatherChildIvRainDesIcon = weatherChildIvRainDesIcon;
    this.weatherChildIvTodayStatusIcon = weatherChildIvTodayStatusIcon;
    this.weatherChildIvTomorrowStatusIcon = weatherChildIvTomorrowStatusIcon;
    this.weatherChildIvWarning = weatherChildIvWarning;
    this.weatherChildIvWarningImg = weatherChildIvWarningImg;
    this.weatherChildLlAqi = weatherChildLlAqi;
    this.weatherChildLlNewsIndicator = weatherChildLlNewsIndicator;
    this.weatherChildLlWarning = weatherChildLlWarning;
    this.weatherChildNewsVp = weatherChildNewsVp;
    this.weatherChildNsv = weatherChildNsv;
    this.weatherChildTvAqi = weatherChildTvAqi;
    this.weatherChildTvDetail = weatherChildTvDetail;
    this.weatherChildTvRainDes = weatherChildTvRainDes;
    this.weatherChildTvRainDesArrow = weatherChildTvRainDesArrow;
    this.weatherChildTvTem = weatherChildTvTem;
    this.weatherChildTvTip = weatherChildTvTip;
    this.weatherChildTvToday = weatherChildTvToday;
    this.weatherChildTvTodayAqi = weatherChildTvTodayAqi;
    this.weatherChildTvTodayStatus = weatherChildTvTodayStatus;
    this.weatherChildTvTodayTem = weatherChildTvTodayTem;
    this.weatherChildTvTomorrow = weatherChildTvTomorrow;
    this.weatherChildTvTomorrowAqi = weatherChildTvTomorrowAqi;
    this.weatherChildTvTomorrowStatus = weatherChildTvTomorrowStatus;
    this.weatherChildTvTomorrowTem = weatherChildTvTomorrowTem;
    this.weatherChildTvWarning = weatherChildTvWarning;
    this.weatherChildViewDailyWeather = weatherChildViewDailyWeather;
    this.weatherChildViewHourlyWeather = weatherChildViewHourlyWeather;
    this.weatherChildViewLife = weatherChildViewLife;
    this.weatherChildViewLineTAndM = weatherChildViewLineTAndM;
    this.weatherChildViewRainChart = weatherChildViewRainChart;
    this.weatherChildViewRainChartBot = weatherChildViewRainChartBot;
    this.weatherChildViewRainDes = weatherChildViewRainDes;
    this.weatherChildViewTAndM = weatherChildViewTAndM;
    this.weatherChildViewToday = weatherChildViewToday;
    this.weatherChildViewTomorrow = weatherChildViewTomorrow;
    this.weatherChildViewTop = weatherChildViewTop;
  }

  @NonNull
  public static FragmentWeatherChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout_ attributes get no LayoutParams
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes inflateInternal built a binding for fragment_weather_child.
    return (FragmentWeatherChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_child, null, false, component);
  }

  @NonNull
  public static FragmentWeatherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false; true also adds
    // the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the two-argument twin, each handing the same
    // layout id to inflateInternal.
    return (FragmentWeatherChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_child, root, attachToRoot, component);
  }

  public static FragmentWeatherChildBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the cast relies on that
    // being fragment_weather_child.
    return (FragmentWeatherChildBinding) bind(component, view, R.layout.fragment_weather_child);
  }
}
