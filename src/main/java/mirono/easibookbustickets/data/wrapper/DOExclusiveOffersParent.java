/*
 * A reply envelope carrying a code, status and message, plus up to four view models: deals, news,
 * newsroom and tour packages. Two helpers flatten the nested page-info lists into a new list.
 * getTourPackages reads only the tour-package model. synthListDeal concatenates deals, then news,
 * then newsroom entries in that order. Each helper skips a null top-level model, but once a model
 * is present, its country model and list must be non-null or the helper throws
 * NullPointerException.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DODealsVm;
import mirono.easibookbustickets.data.DONewsViewModel;
import mirono.easibookbustickets.data.DONewsroomViewModel;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.DOTourPackageNewViewModel;

import java.util.ArrayList;
import java.util.List;

public class DOExclusiveOffersParent {
      private int Code;

      private String Message;

      private DODealsVm DealsViewModel;

      private DONewsViewModel NewsViewModel;

      private DONewsroomViewModel NewsroomViewModel;

      private int Status;

      private DOTourPackageNewViewModel TourPackageNewViewModel;

      public int getCode() {
            return Code;
      }

      public String getMessage() {
            return Message;
      }

      public DODealsVm getDealsViewModel() {
            return DealsViewModel;
      }

      public DONewsViewModel getNewsViewModel() {
            return NewsViewModel;
      }

      public DONewsroomViewModel getNewsroomViewModel() {
            return NewsroomViewModel;
      }

      public int getStatus() {
            return Status;
      }

      public DOTourPackageNewViewModel getTourPackageNewViewModel() {
            return TourPackageNewViewModel;
      }


      public List<DOPageInfo> getTourPackages() {
            // A new list is built on each call, so callers can add or remove items without
            // changing the view model's own list.
            List<DOPageInfo> picks = new ArrayList<>();
            if (getTourPackageNewViewModel() != null)
            {
                  // The emptiness check only skips a no-op addAll; the result is the same with or
                  // without it.
                  if (!getTourPackageNewViewModel().getCountryTourPackageViewModel().getTourPackageInfos().isEmpty()){
                        picks.addAll(getTourPackageNewViewModel().getCountryTourPackageViewModel().getTourPackageInfos());
                  }
            }
            return picks;
      }

   public void setCode(int code) {
      Code = code;
   }

   public void setDealsViewModel(DODealsVm dealsViewModel) {
      DealsViewModel = dealsViewModel;
   }

   public void setMessage(String message) {
      Message = message;
   }

   public void setNewsViewModel(DONewsViewModel newsViewModel) {
      NewsViewModel = newsViewModel;
   }

   public void setNewsroomViewModel(DONewsroomViewModel newsroomViewModel) {
      NewsroomViewModel = newsroomViewModel;
   }

   public void setStatus(int status) {
      Status = status;
   }

   public void setTourPackageNewViewModel(DOTourPackageNewViewModel tourPackageNewViewModel) {
      TourPackageNewViewModel = tourPackageNewViewModel;
   }

   public List<DOPageInfo> synthListDeal()
      {
            // For example, 2 deals, 0 news items and 3 newsroom entries give a 5-item list with
            // the two deals first.
            List<DOPageInfo> picks = new ArrayList<>();
            if (getDealsViewModel() != null)
            {
                  if (!getDealsViewModel().getCountryDealsViewModel().getDealsPageInfo().isEmpty()){
                        picks.addAll(getDealsViewModel().getCountryDealsViewModel().getDealsPageInfo());
                  }
            }
            if (getNewsViewModel() != null)
            {
                  // News entries are added without an emptiness check, which gives the same result
                  // because adding an empty list changes nothing.
                  picks.addAll(getNewsViewModel().getCountryNewsViewModel().getNewsPageInfo());
            }

            if (getNewsroomViewModel() != null)
            {
                  if (!getNewsroomViewModel().getCountryNewsViewModel().getNewsRoomPageInfo().isEmpty()){
                        picks.addAll(getNewsroomViewModel().getCountryNewsViewModel().getNewsRoomPageInfo());
                  }

            }
            return picks;
      }

   }
